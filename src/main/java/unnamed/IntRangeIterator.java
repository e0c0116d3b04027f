package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntRangeIterator extends IntIterator {
    private final int step;
    private final int last;

    private boolean hasMore;

    private int next;

    public IntRangeIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        hasMore = step > 0 ? start <= last : start >= last;
        next = hasMore ? start : last;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    /**
     * Returns next element in the progression
     */
    @Override
    public final int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        }
        else {
            next += step;
        }
        return value;
    }
}
