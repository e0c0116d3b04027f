package unnamed;

public interface ProgressCallback {
    public void setProgressData(String percent);
    public void complete(String filePath);
    public void complete();
}
