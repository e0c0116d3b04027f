package unnamed;

public interface IndexedRange extends AdPageView {
    int getSize();

    int getIndex();

    int getOffset();

    int getLimit();
}
