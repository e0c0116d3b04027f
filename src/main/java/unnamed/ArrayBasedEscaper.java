/*
 * Escapes text by code point, using a table of replacement arrays indexed by char value plus an
 * inclusive safe range; every other code point goes to the subclass's escapeUnsafe. escape(String)
 * and nextEscapeIndex share one per-char test and hand off at the first char that needs work. The
 * constructor turns an empty safe range into one that matches nothing. It also derives char bounds
 * capped below the surrogates.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Map;

@Beta
@GwtCompatible
public abstract class ArrayBasedEscaper extends CodePointEscaper {
  private final char[][] replacements;
  private final int replacementsLength;
  private final int safeMin;
  private final int safeMax;
  private final char safeMinChar;
  private final char safeMaxChar;

  protected ArrayBasedEscaper(Map<Character, String> replacementMap, int safeMin, int safeMax, String label) {
    this(ReplacementTable.fromMap(replacementMap), safeMin, safeMax, label);
  }


  @SuppressWarnings("deprecation")
  @Override
  protected final char[] escape(int c) {
    // Table entries win over the safe range, so a safe code point with an entry is still replaced.
    if (c < replacementsLength) {
      char[] chars = replacements[c];
      if (chars != null) {
        return chars;
      }
    }
    // Null means the code point is copied unchanged.
    if (c >= safeMin && c <= safeMax) {
      return null;
    }
    return escapeUnsafe(c);
  }

  /**
   * Reached only for code points with no table entry that lie outside the safe range.
   */
  protected abstract char[] escapeUnsafe(int c);

  @Override
  public final String escape(String s) {
    Preconditions.checkNotNull(s);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // For example, with safe chars 32 to 126, a newline (10) is below safeMinChar and starts the
      // slow path at that index.
      if ((c < replacementsLength && replacements[c] != null)
          || c > safeMaxChar || c < safeMinChar) {
        return escapeSlow(s, i);
      }
    }
    // The same string instance is returned when nothing needs escaping.
    return s;
  }

  @Override
  protected final int nextEscapeIndex(CharSequence csq, int start, int end) {
    int index = start;
    while (index < end) {
      char c = csq.charAt(index);
      if ((c < replacementsLength && replacements[c] != null)
          || c > safeMaxChar || c < safeMinChar) {
        break;
      }
      index++;
    }
    return index;
  }

  protected ArrayBasedEscaper(ReplacementTable table, int safeMin, int safeMax, String label) {
    Preconditions.checkNotNull(table);
    this.replacements = table.toArray();
    this.replacementsLength = replacements.length;
    // For example, safeMin 10 with safeMax 5 becomes safeMin MAX_VALUE and safeMax -1, which no
    // code point satisfies.
    if (safeMax < safeMin) {
      // empty safe range: treat every code point as unsafe
      safeMax = -1;
      safeMin = Integer.MAX_VALUE;
    }
    this.safeMin = safeMin;
    this.safeMax = safeMax;

    // the char fast path only covers the safe range below the surrogates
    if (safeMin >= Character.MIN_SURROGATE) {
      // The bounds become 0xFFFF and 0, so every char fails the fast test.
      this.safeMinChar = (char) -1;
      this.safeMaxChar = (char) 0;
    } else {
      this.safeMinChar = (char) safeMin;
      // For example, safeMax 0x10FFFF gives 0xD7FF, so surrogate chars always take the slow path.
      this.safeMaxChar = (char) Math.min(safeMax, Character.MIN_SURROGATE - 1);
    }
  }
}
