package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.obraren.sceneadsdk.base.common.Constants;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.zensaza.base.utils.GlideImageLoader;
import com.zensaza.base.view.RoundImageView;
import com.zensaza.base.view.RoundedCornersTransform;

import localserver.LocalServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Glide display, round pictures, and the Universal-Image-Loader set-up with its memory caches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {

    private static String host;

    @BeforeClass
    public static void startServer() {
        host = LocalServer.start();
        System.setProperty(App.HOST_PROPERTY, host);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
        if (com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
        }
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Puts an image on the replacement server and answers its URL. */
    private static String upload(String name, int color) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "images/" + name).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(png(color));
        }
        assertEquals(200, connection.getResponseCode());
        return host + "images/" + name;
    }

    private static ImageView viewIn(Activity activity, ImageView view) {
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        return view;
    }

    /** Draws the view once to start a cross-fade, then again when it is over. */
    private static Bitmap drawn(ImageView view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        Host.idleFor(Duration.ofSeconds(1));
        Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    @Test
    public void glideShowsLocalFileAndSkipsDestroyedActivity() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blue.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(png(Color.BLUE));
        }
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ImageView view = viewIn(controller.get(), new ImageView(controller.get()));
        GlideImageLoader.INSTANCE.displayLocalFile(controller.get(), file.getPath(), view);
        assertTrue(Host.idleUntil(() -> view.getDrawable() != null));
        assertEquals(Color.BLUE, drawn(view).getPixel(50, 50));

        // displayUrl shows a web address too
        ImageView web = viewIn(controller.get(), new ImageView(controller.get()));
        GlideImageLoader.INSTANCE.displayUrl(controller.get(), upload("web.png", Color.RED), web, false, false, null,
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        assertTrue(Host.idleUntil(() -> web.getDrawable() != null));
        assertEquals(Color.RED, drawn(web).getPixel(50, 50));

        controller.pause().stop().destroy();
        ImageView late = new ImageView(controller.get());
        GlideImageLoader.INSTANCE.displayLocalFile(controller.get(), file.getPath(), late);
        assertNull(late.getDrawable());
    }

    @Test
    public void avatarFromServerIsShownCircleCropped() throws Exception {
        String url = upload("avatar.png", Color.GREEN);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = viewIn(activity, new ImageView(activity));
        ImageLoader.loadImage(activity, view, url);
        assertTrue(Host.idleUntil(() -> view.getDrawable() != null));
        Bitmap shown = drawn(view);
        assertEquals(Color.GREEN, shown.getPixel(50, 50));
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
    }

    @Test
    public void roundViewAndRoundedTransformClearCornersKeepCentre() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundImageView round = new RoundImageView(activity);
        round.setImageDrawable(new ColorDrawable(Color.RED));
        round.layout(0, 0, 100, 100);
        Bitmap roundShown = drawn(round);
        assertEquals(Color.RED, roundShown.getPixel(50, 50));
        assertEquals(0, Color.alpha(roundShown.getPixel(3, 3)));

        ImageView view = viewIn(activity, new ImageView(activity));
        Glide.with(activity).load(upload("goods.png", Color.RED)).transform(new RoundedCornersTransform(30, 30, 30, 30)).into(view);
        assertTrue(Host.idleUntil(() -> view.getDrawable() != null));
        Bitmap shown = drawn(view);
        assertEquals(Color.RED, shown.getPixel(50, 50));
        assertEquals(Color.RED, shown.getPixel(50, 1));
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals(0, Color.alpha(shown.getPixel(97, 97)));
    }

    @Test
    public void imageLoaderInitializerCachesOnDiskByUriHash() throws Exception {
        ImageLoaderInitializer.initImageLoader(RuntimeEnvironment.getApplication());
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        DiskCache diskCache = loader.getDiskCache();
        assertTrue(diskCache instanceof FileNameDiskCache);
        assertEquals(new File(Constants.Path.IMAGE_CACHE_DIR), diskCache.getDirectory());
        assertTrue(diskCache.getDirectory().isDirectory());

        String url = upload("cached.png", Color.YELLOW);
        Bitmap bitmap = loader.loadImageSync(url, ImageLoaderInitializer.getConfig());
        assertEquals(Color.YELLOW, bitmap.getPixel(10, 10));
        File cached = diskCache.get(url);
        assertEquals(String.valueOf(url.hashCode()), cached.getName());
        assertTrue(cached.isFile());
        assertSame(bitmap, loader.getMemoryCache().get(loader.getMemoryCache().keys().iterator().next()));

        // a last path segment that the file-name encoding changes is kept after the hash
        String spaced = host + "images/a%20b.png";
        assertEquals(spaced.hashCode() + "a b.png", diskCache.get(spaced).getName());
    }

    @Test
    public void imageDownloaderAnswersNullInsteadOfThrowing() throws Exception {
        ImageLoaderInitializer.initImageLoader(RuntimeEnvironment.getApplication());
        Field configuration = com.nostra13.universalimageloader.core.ImageLoader.class.getDeclaredField("configuration");
        configuration.setAccessible(true);
        Object config = configuration.get(com.nostra13.universalimageloader.core.ImageLoader.getInstance());
        Field downloaderField = config.getClass().getDeclaredField("downloader");
        downloaderField.setAccessible(true);
        ImageDownloader downloader = (ImageDownloader) downloaderField.get(config);

        assertNull(downloader.getStream(host + "images/missing.png", null));
        try (InputStream in = downloader.getStream(upload("there.png", Color.BLACK), null)) {
            assertNotNull(in);
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    /** Records what each cache picks to evict. */
    private static final List<Bitmap> evicted = new ArrayList<>();

    private static Bitmap bitmap(int size) {
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void memoryCachesEvictPastTheirLimitByTheirRule() {
        evicted.clear();
        Bitmap a = bitmap(10), b = bitmap(10), c = bitmap(10);
        // 10x10 ARGB is 400 bytes: room for two
        BitmapLruCache lru = new BitmapLruCache(900) {
            @Override
            protected Bitmap getOldestBitmap() {
                Bitmap oldest = super.getOldestBitmap();
                evicted.add(oldest);
                return oldest;
            }
        };
        lru.put("a", a);
        lru.put("b", b);
        lru.get("a");
        lru.put("c", c);
        assertEquals(List.of(b), evicted);
        assertFalse(lru.put("huge", bitmap(20)));

        evicted.clear();
        Bitmap big = bitmap(14);
        LargestBitmapCache largest = new LargestBitmapCache(1500) {
            @Override
            protected Bitmap getOldestBitmap() {
                Bitmap oldest = super.getOldestBitmap();
                evicted.add(oldest);
                return oldest;
            }
        };
        largest.put("a", a);
        largest.put("big", big);
        largest.put("b", b);
        assertEquals(List.of(big), evicted);

        evicted.clear();
        LeastUsedBitmapCache leastUsed = new LeastUsedBitmapCache(900) {
            @Override
            protected Bitmap getOldestBitmap() {
                Bitmap oldest = super.getOldestBitmap();
                evicted.add(oldest);
                return oldest;
            }
        };
        leastUsed.put("a", a);
        leastUsed.put("b", b);
        leastUsed.get("b");
        leastUsed.put("c", c);
        assertEquals(List.of(a), evicted);

        CacheUtils.removeWithPrefix("b", leastUsed);
        assertEquals(java.util.Set.of("a", "c"), new java.util.HashSet<>(leastUsed.keys()));
    }
}
