package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.RegisterJobService;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;
import com.obraren.sceneadsdk.keeplive.data.NotificationBean;
import com.obraren.stepaward.push.service.GTPushService;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.LocalServer;
import localserver.PushEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The keep-alive jobs: notification config, daemon foreground, periodic job, screen monitor,
 * Instrumentation hook and activation check.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    public static class HookInstrumentation extends Instrumentation {
    }

    @Test
    public void notificationConfigIsFetchedAndAMissingBodyFails() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        ResponseCallback<NotificationBean> callback = new ResponseCallback<NotificationBean>() {
            @Override
            public void onSuccess(NotificationBean data) {
                result.set(data);
            }

            @Override
            public void onFail(String msg) {
                result.set(msg);
            }
        };
        NotificationRepository.getInstance(RuntimeEnvironment.getApplication()).fetchNotification(callback);
        assertTrue(Host.idleUntil(() -> result.get() != null));
        assertEquals("keeplive", ((NotificationBean) result.get()).channel);

        JSONObject held = (JSONObject) ReflectionHelpers.getStaticField(PushEndpoints.class, "notification");
        PushEndpoints.setNotification(null);
        try {
            result.set(null);
            NotificationRepository.getInstance(RuntimeEnvironment.getApplication()).fetchNotification(callback);
            assertTrue(Host.idleUntil(() -> result.get() != null));
            assertTrue(result.get() instanceof String);
        } finally {
            PushEndpoints.setNotification(held);
        }
    }

    @Test
    public void daemonForegroundUsesId88WhenTheConfigsIdIs0() {
        GTPushService service = Robolectric.setupService(GTPushService.class);
        DaemonForegroundHelper.startDaemonForeground(service, 0);
        assertEquals(88, shadowOf(service).getLastForegroundNotificationId());
        DaemonConfigManager.INSTANCE.getConfig().getForegroundConfig().notificationId = 7;
        try {
            DaemonForegroundHelper.startDaemonForeground(service, 0);
            assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        } finally {
            DaemonConfigManager.INSTANCE.getConfig().getForegroundConfig().notificationId = 0;
        }
    }

    @Test
    public void periodicJobIsScheduledUnlessSkipped() {
        Application app = RuntimeEnvironment.getApplication();
        RegisterJobScheduler.jobScheduler = null;
        RegisterJobService.schedulingDisabled = true;
        RegisterJobScheduler.scheduleJob(app);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNull(scheduler.getPendingJob(RegisterJobScheduler.JOB_ID));

        RegisterJobService.schedulingDisabled = false;
        RegisterJobScheduler.scheduleJob(app);
        JobInfo job = scheduler.getPendingJob(RegisterJobScheduler.JOB_ID);
        assertTrue(job.isPeriodic() && job.isPersisted());
        assertEquals(RegisterJobScheduler.INTERVAL_MILLIS, job.getIntervalMillis());
    }

    @Test
    public void screenMonitorRunsOnlyWhileTheDaemonIsEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(ScreenStatusSync.startMonitor());
        ReflectionHelpers.setStaticField(DaemonManager.class, "enabled", true);
        try {
            assertTrue(ScreenStatusSync.startMonitor());
            assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
            ScreenStatusSync.stopMonitor();
            assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
        } finally {
            ReflectionHelpers.setStaticField(DaemonManager.class, "enabled", false);
        }
    }

    @Test
    public void instrumentationHookIsInstalledAndReleased() {
        Object thread = HookTargetProvider.getTarget();
        Object original = ReflectionHelpers.getField(thread, "mInstrumentation");
        SyncHelper.install(HookInstrumentation.class);
        assertTrue(ReflectionHelpers.getField(thread, "mInstrumentation") instanceof HookInstrumentation);
        SyncHelper.release();
        assertSame(original, ReflectionHelpers.getField(thread, "mInstrumentation"));
        assertNotSame(null, original);
    }

    @Test
    public void activationCheckAnswersItsThreeCasesAndFalseOffline() {
        List<Boolean> answers = new ArrayList<>();
        DebugFlags2.setTestEnabled(false);
        ActiveStatusChecker.checkActiveStatus(answers::add);
        Host.idleFor(Duration.ofSeconds(5));
        DebugFlags2.setTestEnabled(true);
        ActiveStatusChecker.checkActiveStatus(answers::add);
        Host.idleFor(Duration.ofSeconds(5));
        ReflectionHelpers.setStaticField(MobAppActiveListener.class, "activeByMob", true);
        ActiveStatusChecker.checkActiveStatus(answers::add);
        Host.idleFor(Duration.ofSeconds(5));
        ReflectionHelpers.setStaticField(MobAppActiveListener.class, "activeByMob", false);
        DailyFlagStore.setShown(true);
        ActiveStatusChecker.checkActiveStatus(answers::add);
        Host.idleFor(Duration.ofSeconds(5));
        DailyFlagStore.setShown(false);
        DebugFlags2.setTestEnabled(false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ActiveStatusChecker.checkActiveStatus(answers::add);
        assertEquals(List.of(true, false, true, true, false), answers);
    }
}
