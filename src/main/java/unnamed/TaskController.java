package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 引导任务的加载控制：开始后到广告过期前不再加载，过期时停止任务
 */
class TaskController implements Controller {

    private final AbstractAdTask task;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable expire;

    private boolean running;

    TaskController(AbstractAdTask task) {
        this.task = task;
        // A single Runnable is kept so removeCallbacks can match the one that was posted.
        this.expire = task::f;
    }

    @Override
    public synchronized void start() {
        running = true;
        // Removing the pending callback first means a repeated start leaves only one timer.
        handler.removeCallbacks(expire);
        handler.postDelayed(expire, task.a());
    }

    @Override
    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(expire);
    }

    @Override
    public synchronized boolean isReady() {
        // Not ready while running, so no new load starts until stop is called.
        return !running;
    }
}
