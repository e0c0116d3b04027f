package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Class intended to parse 64-bit ELF header.
 */
public class Elf64Header extends ElfParser.ElfHeaderInfo {

    private final StreamReader dataSource;

    public Elf64Header(boolean bigEndian, StreamReader dataSource) throws IOException {
        this.bigEndian = bigEndian;
        this.dataSource = dataSource;

        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN); // Data order

        type = dataSource.readShort(buf, 16);
        programHeaderOffset = dataSource.readLong(buf, 32);
        sectionHeaderOffset = dataSource.readLong(buf, 40);
        programHeaderEntrySize = dataSource.readShort(buf, 54);
        programHeaderCount = dataSource.readShort(buf, 56);
        sectionHeaderEntrySize = dataSource.readShort(buf, 58);
        sectionHeaderCount = dataSource.readShort(buf, 60);
        sectionNameIndex = dataSource.readShort(buf, 62);
    }

    @Override
    public ElfParser.ProgramHeaderEntry getSection(int index) throws IOException {
        return new Section64Header(dataSource, this, index);
    }

    @Override
    public ElfParser.SegmentEntry getSegment(long offset, int index) throws IOException {
        return new LongPairEntry(dataSource, this, offset, index);
    }

    @Override
    public ElfParser.StringTableEntry getStringTable(long offset) throws IOException {
        return new StringTableSection(dataSource, this, offset);
    }
}
