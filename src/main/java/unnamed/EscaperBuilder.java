package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.HashMap;
import java.util.Map;

@Beta
@GwtCompatible
public final class EscaperBuilder {

    private final Map<Character, String> replacementMap = new HashMap<Character, String>();
    private int maxChar = -1;

    /**
     * Returns a string transformer configured with the current replacements in this builder. This
     * method can be called repeatedly to obtain string transformer instances at different stages of
     * construction.
     */
    public StringTransformer build() {
        return new ArrayEscaper(toReplacementArray());
    }

    public char[][] toReplacementArray() {
        char[][] replacements = new char[maxChar + 1][];
        for (Map.Entry<Character, String> entry : replacementMap.entrySet()) {
            replacements[entry.getKey()] = entry.getValue().toCharArray();
        }
        return replacements;
    }

    @CanIgnoreReturnValue
    public EscaperBuilder addEscape(char c, String replacement) {
        replacementMap.put(c, com.google.common.base.Preconditions.checkNotNull(replacement));
        // Keep track of the largest character we've seen so far to size the array.
        if (c > maxChar) {
            maxChar = c;
        }
        return this;
    }

    @CanIgnoreReturnValue
    public EscaperBuilder addEscapes(char[] chars, String replacement) {
        com.google.common.base.Preconditions.checkNotNull(replacement);
        for (char c : chars) {
            addEscape(c, replacement);
        }
        return this;
    }

    private static class ArrayEscaper extends CharEscaper2 {

        private final char[][] replacements;
        private final int replacementsLength;

        ArrayEscaper(char[][] replacements) {
            this.replacements = replacements;
            this.replacementsLength = replacements.length;
        }

        @Override
        protected char[] escapeChar(char c) {
            return (c < replacementsLength) ? replacements[c] : null;
        }

        @Override
        public String transform(String s) {
            int slen = s.length();
            for (int index = 0; index < slen; index++) {
                char c = s.charAt(index);
                if (c < replacements.length && replacements[c] != null) {
                    return escapeSlow(s, index);
                }
            }
            return s;
        }
    }
}
