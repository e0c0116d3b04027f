package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.zensaza.app.StringCipher;

public final class DelayedFlushTracker implements StatsCollector, StatusCallback , Runnable {

    private Handler handler;

    private static final int FLUSH_THRESHOLD = 20;

    private volatile boolean scheduled;

    private final EventBatchSender batchSender;

    private static final long FLUSH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);

    public DelayedFlushTracker(JsonCallback jsonCallback) {
        batchSender = new EventBatchSender(jsonCallback, this);

        handler = StatsJsonUtils.createHandler(StringCipher.decrypt(""));
        batchSender.init();
        batchSender.setState(1);
        onStateChanged(1);
    }


    @Override
    public void flush() {
        batchSender.flush();
    }


    @Override
    public void run() {
        scheduled = false;
        batchSender.flush();
    }

    public void addEvent(JSONObject object) {
        batchSender.add(object);
    }

    public void cancelScheduledFlush() {
        if (!scheduled) {
            return;
        }
        if(handler!=null) {
            handler.removeCallbacks(this);
            handler = null;
        }
    }

    @Override
    public void onStateChanged(int state) {
        StatsJsonUtils.logError(StringCipher.decrypt("") + state);
        if (scheduled) {
            return;
        }
        scheduled = true;
        StatsJsonUtils.logError(StringCipher.decrypt("") + state);
        handler.postDelayed(this, FLUSH_DELAY_MILLIS);
    }



    @Override
    public void track(String eventName, JSONObject jsonObject) {
        batchSender.send(eventName, jsonObject);
        batchSender.setState(FLUSH_THRESHOLD);
        onStateChanged(3);
    }
}
