package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.DownloadUtils;
import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;
import com.obraren.sceneadsdk.adcore.installReminder.InstallReminderManager;
import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.model.event.NotifyChangeForegroundEvent;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.AdEndpoints;
import localserver.DownloadEndpoints;
import localserver.LocalServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The download jobs, run from the real Application against the replacement server's file host.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * Downloads are fetched from this local server's file host.
     */
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    /** The host's part: start each service the app asked for (FileDownloader's runs in the app's process). */
    private static boolean await(BooleanSupplier condition) throws Exception {
        // Robolectric only records started services. This loop builds and starts each one so
        // downloads actually run.
        Application app = RuntimeEnvironment.getApplication();
        return Host.idleUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                    Robolectric.buildService(cls, intent).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    // A started service whose class is not on the classpath fails the test.
                    throw new IllegalStateException(e);
                }
            }
            // the library posts its callbacks to the main thread with a short delay
            Host.idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static byte[] served(String name) {
        // "file zhike.apk held by the server " is 34 characters, so 400 repeats give 13,600 bytes.
        byte[] bytes = ("file " + name + " held by the server ").repeat(400).getBytes(StandardCharsets.UTF_8);
        DownloadEndpoints.putFile(name, bytes);
        return bytes;
    }

    @Test
    public void zhikeDownloadEndsCompleteOnDiskWithItsEvents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        byte[] bytes = served("zhike.apk");
        String url = LocalServer.getBaseUrl() + DownloadEndpoints.FILES_PATH + "zhike.apk";
        List<String> events = new ArrayList<>();
        // Events are recorded under this test's own labels for the listener methods.
        DownloadUtils.getInstance(app).addListener(new EventTracker2() {
            public void recordEvent(String id, int progress, long soFar) { events.add("progress"); }
            public void onVerbose(String id) { events.add("failed"); }
            public void onDebug(String id) { events.add("paused"); }
            public void onInfo(String id) { events.add("completed"); }
            public void onWarning(String id) { events.add("started"); }
        });

        ZhikeDownloadManager.getInstance(app).startDownload(url, "Zhike", "com.example.zhike", true);

        assertTrue(await(() -> events.contains("completed")));
        assertArrayEquals(bytes, Files.readAllBytes(new File(DownloadUtils.getFilePath(url)).toPath()));
        // "started" must come before every other event.
        assertEquals("started", events.get(0));
        assertTrue(DownloadUtils.isDownloaded(url));
        // The finished package is queued for an install reminder.
        assertEquals("com.example.zhike", InstallReminderManager.getInstance().getPendingApps().get(0).getPackageName());
    }

    @Test
    public void rewardDownloadReportsStatesAndPromptsInstallAtMostTwice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        served("reward.apk");
        String url = LocalServer.getBaseUrl() + DownloadEndpoints.FILES_PATH + "reward.apk";
        RewardDownloadManager manager = RewardDownloadManager.getInstance();
        List<Integer> states = new ArrayList<>();
        manager.addListener(info -> states.add(info.getStatus()));
        RewardDownloadInfo info = new RewardDownloadInfo(url, "Reward", "com.example.reward");

        manager.addDownloadInfo(info);
        assertTrue(await(() -> states.contains(-2)));
        // Exactly two states, in this order, are reported for the download.
        assertEquals(Arrays.asList(0, -2), states);

        // A foreground activity is needed for the install dialogs to show.
        Robolectric.buildActivity(Activity.class).setup();
        for (int i = 0; i < 3; i++) {
            EventBus.getDefault().post(new NotifyChangeForegroundEvent(1));
        }
        // Three foreground events show only two dialogs: the prompt is capped at two.
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // The package-added broadcast for the same package moves the status to 1.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.reward")));
        assertTrue(await(() -> manager.getDownloadInfo(url).getStatus() == 1));
    }

    @Test
    public void resourceDownloaderDownloadsAnOfferAndTellsThePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        byte[] bytes = served("offer.apk");
        String url = LocalServer.getBaseUrl() + DownloadEndpoints.FILES_PATH + "offer.apk";
        List<List<Object>> calls = new ArrayList<>();
        ResourceDownloader downloader = new ResourceDownloader(app, args -> calls.add(Arrays.asList(args)));

        downloader.startDownload(url, "com.example.offer");

        // The page is told with an empty first argument and the package name.
        assertTrue(await(() -> calls.contains(Arrays.asList("", "com.example.offer"))));
        // the file name format is hidden, so the file is written at the cache folder's own path
        assertArrayEquals(bytes, Files.readAllBytes(new File(IConstants.Path.CACHE_DIR).toPath()));
        // the pending list's hidden file mode is empty: saving it throws on the shared worker thread and ends it;
        // let the next use of the worker start a new one
        Field thread = ThreadHelper.class.getDeclaredField("workerThread");
        thread.setAccessible(true);
        // The dead worker is waited for before clearing, so a still-running thread is never
        // orphaned.
        assertTrue(await(() -> uncheckedGet(thread) != null && !((Thread) uncheckedGet(thread)).isAlive()));
        Field handler = ThreadHelper.class.getDeclaredField("workerHandler");
        handler.setAccessible(true);
        // The field is static, hence the null receiver; with the handler cleared, the next use
        // builds a fresh worker.
        handler.set(null, null);
    }

    private static Object uncheckedGet(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void mediaFileIsCachedUnderItsPath() throws Exception {
        String url = LocalServer.getBaseUrl() + DownloadEndpoints.FILES_PATH + "sound.mp3";
        List<BaseDownloadTask> done = new ArrayList<>();

        DownloadCacheManager.startDownload(url, DownloadCacheManager.buildFileName(url), done::add);

        assertTrue(await(() -> !done.isEmpty()));
        File file = new File(DownloadCacheManager.buildFilePath(url));
        assertEquals(file, new File(done.get(0).getPath()));
        // sound.mp3 is not put by served; the server already holds this sample.
        assertEquals("sample media file held by the replacement server", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void progressNotificationShowsUpdatesAndIsCancelled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        served("progress.apk");
        String url = LocalServer.getBaseUrl() + DownloadEndpoints.FILES_PATH + "progress.apk";
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Integer> shown = new ArrayList<>();
        // Holds one notification per task id; an entry gone from it means its download finished.
        TaskRegistry<ProgressNotification> registry = new TaskRegistry<>();
        AbstractDownloadListener listener = new AbstractDownloadListener(registry) {
            @Override
            protected ProgressNotification createEntry(BaseDownloadTask task) {
                return new ProgressNotification(task.getId(), "progress.apk", "") {
                    @Override
                    public void publish(boolean render, int percent, boolean cover) {
                        // Posts a real notification and records how many are active at each
                        // update.
                        getNotificationManager().notify(getNotificationId(), new Notification.Builder(app, "downloads")
                                .setSmallIcon(android.R.drawable.stat_sys_download)
                                .setProgress(getMax(), getProgress(), false).build());
                        shown.add(shadowOf(manager).size());
                    }
                };
            }
        };
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(new File(app.getFilesDir(), "progress.apk").getPath()).setListener(listener);

        task.start();

        assertTrue(await(() -> !shown.isEmpty() && !registry.contains(task.getId())));
        // More than one update was published, and at some point exactly one notification was
        // active.
        assertTrue(shown.size() > 1 && shown.contains(1));
        assertEquals(-3, task.getStatus());
        // No notification is left after completion, so the progress notification was cancelled.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void pluginRequestReachesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Enabling comes first; initThrottled acts only while enabled.
        PluginInitializer.setEnabled(true);

        PluginInitializer.initThrottled(app);

        // Both plugin_init and plugin_request must reach the server, each waited for on its own.
        assertTrue(Host.idleUntil(() -> AdEndpoints.events(LocalServer.user("")).stream()
                .map(e -> e.getString("event")).anyMatch("plugin_init"::equals)));
        assertTrue(Host.idleUntil(() -> AdEndpoints.events(LocalServer.user("")).stream()
                .map(e -> e.getString("event")).anyMatch("plugin_request"::equals)));
    }
}
