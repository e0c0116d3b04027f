package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProgramHeaderEntry extends ElfParser.HeaderEntry {
    public ProgramHeaderEntry(StreamReader reader, ElfParser.ElfHeaderInfo elfHeaderInfo, int i) throws IOException
    {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(elfHeaderInfo.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // 读取第i个表项中偏移28处的值
        value = reader.readValue(buffer, elfHeaderInfo.sectionHeaderOffset + i * elfHeaderInfo.sectionHeaderEntrySize + 28L);
    }
}
