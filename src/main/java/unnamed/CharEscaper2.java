package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

@Beta
@GwtCompatible
public abstract class CharEscaper2 extends StringTransformer {
    /**
     * The constructor is protected to allow subclasses.
     */
    protected CharEscaper2() {}

    /**
     * Returns the escaped form of the given character, or {@code null} if this character does not
     * need to be escaped. If an empty array is returned, this effectively strips the input
     * character from the resulting text.
     *
     * <p>If the character does not need to be escaped, this method should return {@code null},
     * rather than an array containing the character representation of the same character.
     *
     * @param c the character to escape if necessary
     * @return the replacement characters, or {@code null} if no escaping was needed
     */
    protected abstract char[] escapeChar(char c);

    @Override
    public String transform(String string) {
        Preconditions.checkNotNull(string);
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (escapeChar(string.charAt(i)) != null) {
                return escapeSlow(string, i);
            }
        }
        return string;
    }

    /**
     * Returns a string containing the contents of {@code s} up to index {@code index} and
     * escaped content thereafter.
     *
     * <p>This method is called by {@link #transform} if it discovers that substitution is needed for
     * one or more characters in its input.
     *
     * @param s the string to escape
     * @param index the index in the string of the first character that needs to be escaped
     * @return the escaped string
     */
    protected final String escapeSlow(String s, int index) {
        int slen = s.length();

        // Get a destination buffer and setup some loop variables.
        char[] dest = ThreadLocalCharBuffer.get();
        int destSize = dest.length;
        int destIndex = 0;
        int lastEscape = 0;

        // Loop through the rest of the string, replacing when needed into the
        // destination buffer, which gets grown as needed as well.
        for (; index < slen; index++) {

            // Get a replacement for the current character.
            char[] r = escapeChar(s.charAt(index));

            // If no replacement is needed, just continue.
            if (r == null) {
                continue;
            }

            int rlen = r.length;
            int charsSkipped = index - lastEscape;

            // This is the size needed to add the replacement, not the full
            // size needed by the string.  We only regrow when we absolutely must.
            int sizeNeeded = destIndex + charsSkipped + rlen;
            if (destSize < sizeNeeded) {
                destSize = sizeNeeded + DEST_PAD_MULTIPLIER * (slen - index);
                dest = growBuffer(dest, destIndex, destSize);
            }

            // If we have skipped any characters, we need to copy them now.
            if (charsSkipped > 0) {
                s.getChars(lastEscape, index, dest, destIndex);
                destIndex += charsSkipped;
            }

            // Copy the replacement string into the dest buffer as needed.
            if (rlen > 0) {
                System.arraycopy(r, 0, dest, destIndex, rlen);
                destIndex += rlen;
            }
            lastEscape = index + 1;
        }

        // Copy leftover characters if there are any.
        int charsLeft = slen - lastEscape;
        if (charsLeft > 0) {
            int sizeNeeded = destIndex + charsLeft;
            if (destSize < sizeNeeded) {
                // Regrow and copy, expensive!
                dest = growBuffer(dest, destIndex, sizeNeeded);
            }
            s.getChars(lastEscape, slen, dest, destIndex);
            destIndex = sizeNeeded;
        }
        return new String(dest, 0, destIndex);
    }

    /**
     * Helper method to grow the character buffer as needed, this only happens once in a while so
     * it's ok if it's in a method call. If the index passed in is 0 then no copying will be done.
     */
    private static char[] growBuffer(char[] dest, int index, int size) {
        if (size < 0) {
            throw new AssertionError("Cannot increase internal buffer any further");
        }
        char[] copy = new char[size];
        if (index > 0) {
            System.arraycopy(dest, 0, copy, 0, index);
        }
        return copy;
    }

    /**
     * The multiplier for the initial guess for the buffer growth. We just want to avoid expensive
     * buffer regrowths, this should do that job well enough.
     */
    private static final int DEST_PAD_MULTIPLIER = 2;
}
