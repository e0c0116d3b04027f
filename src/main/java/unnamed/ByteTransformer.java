/*
 * Contract that turns a byte array into another, given an int sequence value.
 */
package unnamed;

public interface ByteTransformer {
    byte[] transform(byte[] data, int seq);
}
