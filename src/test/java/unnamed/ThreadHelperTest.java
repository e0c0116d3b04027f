package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.quavafen.launch.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** ThreadHelper runs work on the main thread or its worker thread, and cancels posted work. */
@RunWith(RobolectricTestRunner.class)
public class ThreadHelperTest {

    @Test
    public void runsOnMainAtOnceOrPostedAndOnTheWorker() throws Exception {
        List<String> ran = new CopyOnWriteArrayList<>();
        // Called from the main thread with false, the job has run before the call returns. The
        // posted job waits for the looper.
        ThreadHelper.runOnMain(() -> ran.add("direct"), false);
        ThreadHelper.postToMain(() -> ran.add("posted"));
        assertEquals(List.of("direct"), ran);
        // ZERO runs only the tasks that are due now.
        Host.idleFor(Duration.ZERO);
        assertEquals(List.of("direct", "posted"), ran);

        Thread[] worker = new Thread[1];
        // The one-element array lets the lambda hand back the thread it ran on.
        ThreadHelper.runOnWorker(() -> worker[0] = Thread.currentThread());
        assertTrue(Host.idleUntil(() -> worker[0] != null));
        assertNotSame(Looper.getMainLooper().getThread(), worker[0]);
    }

    @Test
    public void cancelledWorkDoesNotRun() throws Exception {
        List<String> ran = new CopyOnWriteArrayList<>();
        Runnable mainJob = () -> ran.add("main");
        // cancelMain must get the same Runnable instance. An equal-looking lambda would not match.
        ThreadHelper.postToMainDelayed(mainJob, 1000);
        ThreadHelper.cancelMain(mainJob);

        Runnable cancelled = () -> ran.add("cancelled");
        ThreadHelper.postToWorkerDelayed(cancelled, 500);
        ThreadHelper.postToWorkerDelayed(() -> ran.add("kept"), 500);
        // Only that instance is removed. The other job with the same delay still runs.
        ThreadHelper.cancelWorker(cancelled);

        // Two seconds covers both 1000 ms and 500 ms delays.
        Host.idleFor(Duration.ofSeconds(2));
        assertTrue(Host.idleUntil(() -> ran.contains("kept")));
        assertFalse(ran.contains("main"));
        assertEquals(List.of("kept"), ran);
    }
}
