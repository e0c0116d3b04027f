package unnamed;

class DeferredInvoker implements Runnable {

    final DelayedTaskHost owner;
    final int mode;

    DeferredInvoker(DelayedTaskHost owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            if (!com.mob.mcl.c.u1742.ᢿ().ᰆ()) {
                DelayedTaskHost.dispatch(owner, mode);
            }
        } catch (Throwable t) {
            ErrorReporter.getInstance().report(t);
        }
    }
}
