package com.obbevan.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.obbevan.stepcounter.core.StepCounterHelper;
import com.obbevan.stepcounter.core.bean.StepEvent;
import com.obbevan.stepcounter.core.bean.StepSupportEvent;
import com.obbevan.stepcounter.core.utils.SensorStepUtils;
import com.obbevan.stepcounter.core.utils.StepUtils;
import com.obbevan.stepcounter.presenter.StepCountPresenter;
import com.obbevan.stepcounter.view.StepCountView;
import com.obraren.tool.network.NetworkConfig;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.quavafen.web.handle.StepCountHandle;

import localserver.LocalServer;
import localserver.StepEndpoints;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {
    private static int users;
    private Application app;
    private SensorManager sensors;
    private Sensor stepSensor;
    private StepEvent lastStep;
    private StepSupportEvent support;
    private long lastWallTime;

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    /** The host keeps statics between tests: give this test's Application fresh singletons, as a new process has. */
    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        sensors = app.getSystemService(SensorManager.class);
        clear(StepCounter.class, "INSTANCE");
        clear(SensorStepUtils.class, "INSTANCE");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        NetworkConfig.setToken("step-user-" + ++users);
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        NetworkConfig.setToken("");
    }

    @Subscribe
    public void onStep(StepEvent event) {
        lastStep = event;
    }

    @Subscribe
    public void onSupport(StepSupportEvent event) {
        support = event;
    }

    @Test
    public void initOnMainActivityAddsStepFragmentAndReleaseRemovesIt() throws Exception {
        addStepSensor();
        FragmentActivity main = openMain();
        StepCounterAPI.init(main);
        Host.idleFor(Duration.ZERO);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("stepFragment"));
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        assertTrue(List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACTIVITY_RECOGNITION));
        StepCounterAPI.release(main);
        Host.idleFor(Duration.ZERO);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("stepFragment"));
        assertTrue(StepWorkerHelper.isPause(app));
        assertTrue(StepCountHandle.isPageDestroyed());
    }

    @Test
    public void sensorStepsRaiseTodayTotalAndPostStepEvent() throws Exception {
        addStepSensor();
        StepCounterAPI.init(openMain());
        Host.idleFor(Duration.ZERO);
        assertTrue(support.getIsSupportStep());
        step(1000);
        step(1030);
        assertEquals(30, lastStep.getTodayStepNum());
        assertEquals(1030, lastStep.getSensorStepNum());
        assertEquals(30, new StepUtils(app).getTotalStepNum());
    }

    @Test
    public void serverCountIsTakenAtStartAndLocalCountIsSubmittedAndReadBack() throws Exception {
        addStepSensor();
        serverSteps().put(LocalDate.now().toString(), 500);
        StepCounterAPI.init(openMain());
        Host.idleFor(Duration.ZERO);
        assertTrue(Host.idleUntil(() -> step(1000).getTodayStepNum() == 500));
        Thread.sleep(4100); // the app submits at most every 4 s of wall time
        step(1040);
        assertTrue(Host.idleUntil(() -> Integer.valueOf(540).equals(serverSteps().get(LocalDate.now().toString()))));
        assertEquals(540, readBack());
    }

    @Test
    public void stepWorkerIsEnqueuedAndItsWorkStartsTheCounter() throws Exception {
        addStepSensor();
        StepWorkerHelper.doStepWork(app);
        WorkManager workManager = WorkManager.getInstance(app);
        assertTrue(Host.idleUntil(() -> !uniqueWork(workManager).isEmpty()));
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork(workManager).get(0).getState());
        assertTrue(uniqueWork(workManager).get(0).getTags().contains(StepWorker.class.getName()));
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(5000, jobs.get(0).getMinLatencyMillis());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        // the job is due: start it as JobScheduler's SystemJobService would
        ((WorkManagerImpl) workManager).startWork(uniqueWork(workManager).get(0).getId().toString());
        assertTrue(Host.idleUntil(() -> !shadowOf(sensors).getListeners().isEmpty()));
    }

    @Test
    public void handleIsToldTheCounterStartedWithoutSensor() throws Exception {
        StepCounterAPI.init(openMain());
        Host.idleFor(Duration.ZERO);
        assertTrue(StepCountHandle.isStarted());
        assertFalse(StepCountHandle.isSupported());
        assertFalse(StepCountHandle.isPageDestroyed());
    }

    @Test
    public void weixinStepModeStopsSubmitting() throws Exception {
        addStepSensor();
        serverSteps().put(LocalDate.now().toString(), 100);
        StepCounterAPI.init(openMain());
        Host.idleFor(Duration.ZERO);
        assertTrue(Host.idleUntil(() -> step(1000).getTodayStepNum() == 100));
        assertTrue(Host.idleUntil(() -> Integer.valueOf(100).equals(serverSteps().get(LocalDate.now().toString()))));
        StepWorkerHelper.setWeixinStep(app, true);
        Thread.sleep(4100);
        step(1050);
        Thread.sleep(500);
        Host.idleFor(Duration.ZERO);
        assertEquals(150, lastStep.getTodayStepNum());
        assertEquals(100, readBack());
    }

    @Test
    public void rebootAddsTheWholeCountOfTheNewBoot() {
        StepUtils stepUtils = readings(1000, 1100);
        // the last reading came from a boot that had run an hour longer than this one
        saved().edit().putLong("stepBootTimeKey", SystemClock.elapsedRealtimeNanos() + 3_600_000_000_000L).commit();
        assertEquals(120, stepUtils.handleStepNum(20).getTodayStepNum());
        // a clock jump later adds only the new steps, though the new boot's count is below today's total
        saved().edit().putLong("stepCurrentTimeKey", System.currentTimeMillis() - 3_600_000L).commit();
        assertEquals(150, stepUtils.handleStepNum(50).getTodayStepNum());
    }

    @Test
    public void clockJumpTakesALowerCountAsRestartedWhereNormalTimeIgnoresIt() {
        StepUtils stepUtils = readings(1000, 1100);
        // the wall clock was set an hour ahead since the last reading
        saved().edit().putLong("stepCurrentTimeKey", System.currentTimeMillis() - 3_600_000L).commit();
        assertEquals(130, stepUtils.handleStepNum(30).getTodayStepNum());
        assertEquals(130, stepUtils.handleStepNum(20).getTodayStepNum());
    }

    @Test
    public void dayChangeKeepsOnlyTodaysShareOfTheSteps() {
        addStepSensor();
        StepCounterHelper.startStepCount(app, null);
        step(1000);
        assertEquals(100, step(1100).getTodayStepNum());
        // the last reading was taken yesterday, and the device has run a day since
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        saved().edit().putLong("stepCurrentTimeKey", System.currentTimeMillis() - 86_400_000L).commit();
        assertEquals(StepCounterHelper.isMidnight() ? 0 : 200, step(1300).getTodayStepNum());
    }

    private StepUtils readings(int first, int second) {
        StepUtils stepUtils = new StepUtils(app);
        assertEquals(0, stepUtils.handleStepNum(first).getTodayStepNum());
        assertEquals(second - first, stepUtils.handleStepNum(second).getTodayStepNum());
        return stepUtils;
    }

    private SharedPreferences saved() {
        return app.getSharedPreferences("mStepSpN", Context.MODE_PRIVATE);
    }

    private FragmentActivity openMain() throws Exception {
        Host.launch();
        Host.idleFor(Duration.ofSeconds(2));
        return (FragmentActivity) Host.next().get();
    }

    private void addStepSensor() {
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(stepSensor);
    }

    /** A reading of the step counter; the device's realtime clock runs along with the wall clock the app reads. */
    private StepEvent step(int sensorCount) {
        long now = System.currentTimeMillis();
        if (lastWallTime > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(now - lastWallTime));
        lastWallTime = now;
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor)
                .setValues(new float[]{sensorCount}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        return lastStep;
    }

    private static Map<String, Integer> serverSteps() {
        return StepEndpoints.steps(LocalServer.user(NetworkConfig.getToken()));
    }

    /** Today's count as the app's presenter reads it from the server. */
    private int readBack() throws InterruptedException {
        AtomicInteger count = new AtomicInteger(-1);
        new StepCountPresenter(app, new StepCountView() {
            @Override
            public void onStepNumFromNet(int num) {
                count.set(num);
            }

            @Override
            public void onStepNumFromNetFail() {
                count.set(-2);
            }
        }).getStepFromNet();
        Host.idleUntil(() -> count.get() != -1);
        return count.get();
    }

    private static List<WorkInfo> uniqueWork(WorkManager workManager) {
        try {
            return workManager.getWorkInfosForUniqueWork("StepWorker").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
