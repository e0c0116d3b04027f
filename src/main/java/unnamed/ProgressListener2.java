package unnamed;

public interface ProgressListener2 {
    void onProgress(long downloaded, long total);
}
