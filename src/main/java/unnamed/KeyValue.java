package unnamed;

public interface KeyValue {
    String getName();
    String getValue();
}
