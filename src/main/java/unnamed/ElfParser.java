package unnamed;

import java.io.IOException;

/**
 * ELF 文件的头和表项
 */
public class ElfParser {

    public abstract static class ElfHeaderInfo {
        public boolean bigEndian;
        public int type;
        /**
         * Offsets are held as long; entry sizes, counts and the name index as int.
         */
        public long programHeaderOffset;
        public long sectionHeaderOffset;
        public int programHeaderEntrySize;
        public int programHeaderCount;
        public int sectionHeaderEntrySize;
        public int sectionHeaderCount;
        public int sectionNameIndex;

        /**
         * Reads the entry at index from the file, so it can throw IOException.
         */
        public abstract ProgramHeaderEntry getSection(int index) throws IOException;

        /**
         * offset locates the segment, and index picks an entry within it.
         */
        public abstract SegmentEntry getSegment(long offset, int index) throws IOException;

        /**
         * offset points at the first byte of the string; the string ends at its terminating 0.
         */
        public abstract StringTableEntry getStringTable(long offset) throws IOException;
    }

    /** 节头里的一个字 */
    public abstract static class ProgramHeaderEntry {
        public long segmentData;
    }

    /** 表项的字 */
    public abstract static class HeaderEntry {
        public long value;
        public long word0;
        public long word1;
        public long word2;
        public long word3;
    }

    /** 一对 8 字节的值（如动态段的 tag 和 value） */
    public abstract static class SegmentEntry {
        public long tag;
        public long value;
    }

    /** 字符串表里的一个以 0 结尾的字符串 */
    public abstract static class StringTableEntry {
        public String value;
    }
}
