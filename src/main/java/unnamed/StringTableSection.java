package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 字符串表里 offset 处以 0 结尾的字符串
 */
public class StringTableSection extends ElfParser.StringTableEntry {

    public StringTableSection(StreamReader reader, Elf64Header header, long offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(1);
        StringBuilder bytes = new StringBuilder();
        int b;
        // Reads one byte at a time up to the 0 terminator. A missing terminator ends in
        // EOFException.
        while ((b = reader.readByte(buffer, offset++)) != 0) {
            bytes.append((char) b);
        }
        // Each byte was stored as one char, and ISO-8859-1 restores the exact bytes, so multibyte
        // UTF-8 names decode correctly.
        value = new String(bytes.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
