package unnamed;

/**
 * Task that can be marked as cancelled.
 */
public abstract class CancellableTask {
    private boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    abstract protected void onProgress(int progress, long max, long node);
}
