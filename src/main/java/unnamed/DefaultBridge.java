package unnamed;

public class DefaultBridge extends AbstractAdPolicy {
}
