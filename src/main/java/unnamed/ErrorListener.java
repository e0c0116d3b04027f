package unnamed;

public interface ErrorListener {
    void onError(Throwable error);
}
