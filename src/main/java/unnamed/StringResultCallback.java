package unnamed;

public interface StringResultCallback {
    void onResult(boolean success, String result);
}
