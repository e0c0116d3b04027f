package unnamed;

public class HashCodeKeyEncoder implements StringTransformer2 {
    @Override
    public String transform(String key) {
        return String.valueOf(key.hashCode());
    }
}
