package unnamed;

public class PlaceholderAdSource extends AbstractAdPolicy {
}
