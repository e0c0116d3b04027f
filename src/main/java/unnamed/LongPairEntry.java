package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 64 位 ELF 动态段的第 index 项：两个 8 字节值
 */
public class LongPairEntry extends ElfParser.SegmentEntry {

    public LongPairEntry(StreamReader reader, Elf64Header header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // 16L keeps the multiplication in long. For example, index 3 starts at offset + 48.
        long base = offset + index * 16L;
        // Both reads reuse one 8-byte buffer set to the header's byte order.
        tag = reader.readLong(buffer, base);
        value = reader.readLong(buffer, base + 8);
    }
}
