package unnamed;

public interface CompletableReader {
  boolean isCompleted();

  int read(byte[] buffer);
}
