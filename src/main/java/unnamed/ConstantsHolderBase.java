package unnamed;

/**
 * Holds nothing; an empty base class with a public no-argument constructor.
 */
public class ConstantsHolderBase {
    public ConstantsHolderBase() {
    }
}
