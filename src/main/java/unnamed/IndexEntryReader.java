package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the entry at the given index of a header table.
 */
public class IndexEntryReader extends ElfParser.HeaderEntry {

    public IndexEntryReader(StreamReader file, ElfParser.ElfHeaderInfo header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long basePtr = header.programHeaderOffset + index * header.programHeaderEntrySize;
        word0 = file.readValue(buffer, basePtr);
        word1 = file.readValue(buffer, basePtr + 4);
        word2 = file.readValue(buffer, basePtr + 8);
        word3 = file.readValue(buffer, basePtr + 20);
    }
}
