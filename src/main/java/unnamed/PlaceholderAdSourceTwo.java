package unnamed;

public class PlaceholderAdSourceTwo extends AbstractAdPolicy {
}
