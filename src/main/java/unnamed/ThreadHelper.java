package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.zensaza.app.StringCipher;

public class ThreadHelper {
    private static Handler mainHandler;
    private static HandlerThread workerThread;
    private static Handler workerHandler;

    public static void postToWorkerDelayed(Runnable runnable, long millis) {
        if (runnable == null) {
            return;
        }

        ensureWorkerHandler();
        workerHandler.postDelayed(runnable, millis);
    }

    public static void runOnWorker(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        ensureWorkerHandler();
        if (Looper.myLooper() == workerHandler.getLooper()) {
            runnable.run();
        } else {
            workerHandler.post(runnable);
        }

    }

    public static void cancelMain(Runnable runnable) {
        if (runnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(runnable);
            }
        }
    }

    public static void cancelWorker(Runnable runnable) {
        if (runnable != null) {
            if (workerHandler != null) {
                workerHandler.removeCallbacks(runnable);
            }
        }
    }

    public static void runOnMain(Runnable runnable, boolean forcePost) {
        if (runnable == null) {
            return;
        }

        if (mainHandler == null) {
            synchronized (ThreadHelper.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

    }

    private static void ensureWorkerHandler() {
        if (workerHandler == null) {
            synchronized (ThreadHelper.class) {
                if (workerHandler == null) {
                    workerThread = new HandlerThread(StringCipher.decrypt(""));
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }

            }
        }
    }

    public static void postToMain(Runnable runnable) {
        runOnMain(runnable, true);
    }

    public static void postToMainDelayed(Runnable runnable, long millis) {
        if (runnable != null) {
            ensureMainHandler();
            mainHandler.postDelayed(runnable, millis);
        }
    }
}
