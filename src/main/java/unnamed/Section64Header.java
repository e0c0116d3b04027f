package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Section64Header extends ElfParser.ProgramHeaderEntry {


  public Section64Header(StreamReader source, ElfParser.ElfHeaderInfo info, int index)
      throws IOException {

    // readValue reads the four-byte value; byte order follows the header's endianness.
    ByteBuffer byteBuffer = ByteBuffer.allocate(8);
    byteBuffer.order(info.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // the value sits 44 bytes into this entry
    this.segmentData = source.readValue(byteBuffer,
        info.sectionHeaderOffset + (index * info.sectionHeaderEntrySize) + 44L);
  }
}
