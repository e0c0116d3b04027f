package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * 按字符下标的替换表（Guava 的 ArrayBasedEscaperMap）
 */
public final class ReplacementTable {
    private final char[][] replacements;

    private ReplacementTable(char[][] replacements) {
        this.replacements = replacements;
    }

    public static ReplacementTable fromMap(Map<Character, String> replacementMap) {
        Preconditions.checkNotNull(replacementMap);
        // Starting at -1 makes an empty map give a zero-length table.
        int max = -1;
        for (char c : replacementMap.keySet()) {
            max = Math.max(max, c);
        }
        // Sized by the largest key, e.g. keys '<' and '>' give length 63. Slots for unmapped
        // characters stay null.
        char[][] replacements = new char[max + 1][];
        for (Map.Entry<Character, String> entry : replacementMap.entrySet()) {
            replacements[entry.getKey()] = entry.getValue().toCharArray();
        }
        return new ReplacementTable(replacements);
    }

    public char[][] toArray() {
        // Returns the internal array, not a copy.
        return replacements;
    }
}
