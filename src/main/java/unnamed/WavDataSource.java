package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WavDataSource extends ElfParser.ProgramHeaderEntry {


  public WavDataSource(StreamReader source, ElfParser.ElfHeaderInfo info, int index)
      throws IOException {

    // Eight bytes hold the value; byte order follows the header's endianness.
    ByteBuffer byteBuffer = ByteBuffer.allocate(8);
    byteBuffer.order(info.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // the value sits 44 bytes into this entry
    this.segmentData = source.readValue(byteBuffer,
        info.sectionHeaderOffset + (index * info.sectionHeaderEntrySize) + 44L);
  }
}
