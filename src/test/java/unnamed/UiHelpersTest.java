package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Toasts, the card flip, webp URLs, the refresh and pager contracts, view animations and the small
 * view helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiHelpersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Exact measure specs give the view these sizes with no parent constraints.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void toastsReuseOneToastOnTheMainThread() throws Exception {
        // The toast is shown from a worker thread. It appears only after the main looper runs.
        Thread worker = new Thread(() -> ToastUtils2.showToast(app, "one", false));
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        Toast first = ShadowToast.getLatestToast();
        assertEquals("one", ShadowToast.getTextOfLatestToast());

        ToastUtils2.showLongToast(app, "two");
        // The same Toast object is reused with its text replaced, even when the length changes.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("two", ShadowToast.getTextOfLatestToast());

        // The make methods return new Toasts, not the shared one.
        Toast made = ToastUtils2.makeToastFromResource(app, android.R.string.ok, Toast.LENGTH_SHORT);
        assertNotSame(first, made);
        assertNotSame(made, ToastUtils2.makeToast(app, "three", Toast.LENGTH_SHORT));
    }

    /** Robolectric's android.graphics.Camera draws nothing: this one records the turn and the depth asked of it. */
    @Implements(Camera.class)
    public static class RecordingCamera {
        /**
         * The list is static, so it is cleared before each run.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void rotateY(float degrees) {
            calls.add("rotateY " + degrees);
        }

        @Implementation
        protected void translate(float x, float y, float z) {
            calls.add("z " + z);
        }
    }

    @Test
    @Config(shadows = RecordingCamera.class)
    public void cardFlipTurnsOverItsRunAndMovesInDepth() {
        for (boolean reverse : new boolean[]{false, true}) {
            RecordingCamera.calls.clear();
            // The card turns from 0 to 90 degrees about (50, 50) with depth 200. Going forward,
            // depth falls from 200 to 0. In reverse it rises from 0 to 200. At 500 of 1000 ms the
            // angle is 45 and the depth 100.
            Rotate3dAnimation flip = new Rotate3dAnimation(0, 90, 50, 50, 200, reverse);
            flip.initialize(100, 100, 100, 100);
            flip.setDuration(1000);
            flip.setStartTime(0);
            Transformation t = new Transformation();
            // Each frame records its translate before its rotate.
            flip.getTransformation(0, t);
            flip.getTransformation(500, t);
            flip.getTransformation(1000, t);
            assertEquals(reverse
                    ? List.of("z 0.0", "rotateY 0.0", "z 100.0", "rotateY 45.0", "z 200.0", "rotateY 90.0")
                    : List.of("z 200.0", "rotateY 0.0", "z 100.0", "rotateY 45.0", "z 0.0", "rotateY 90.0"), RecordingCamera.calls);
        }
    }

    @Test
    public void webpQueryIsAddedOnlyToPlainCdnImages() {
        String cdn = "https://static.cdnhost.example/a/b.png";
        // Only a png on the CDN host with no query gets the webp query. An existing imageView2
        // query, a gif or another host is returned unchanged.
        assertEquals(cdn + "?imageView2/0/format/webp", ImageUrlUtils.toWebpUrl(cdn));
        assertEquals(cdn + "?imageView2/1", ImageUrlUtils.toWebpUrl(cdn + "?imageView2/1"));
        assertEquals("https://static.cdnhost.example/a.gif", ImageUrlUtils.toWebpUrl("https://static.cdnhost.example/a.gif"));
        assertEquals("https://other.example/b.png", ImageUrlUtils.toWebpUrl("https://other.example/b.png"));
    }

    @Test
    public void coordinatorHelperReportsExpandedAndCollapsed() {
        // AppBarLayout needs a Material Components theme.
        Context themed = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CoordinatorLayout coordinator = new CoordinatorLayout(themed);
        AppBarLayout appBar = new AppBarLayout(themed);
        AppBarLayout.LayoutParams barChild = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        // The scroll flag lets the bar collapse.
        barChild.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(new View(themed), barChild);
        coordinator.addView(appBar, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<Boolean> nested = new ArrayList<>();
        List<String> states = new ArrayList<>();
        // The supplier's consumer is given false as soon as the helper is configured.
        CoordinatorLayoutHelper.configureCoordinator(coordinator, () -> nested::add,
                (expanded, collapsed) -> states.add(expanded + "/" + collapsed));
        assertEquals(List.of(false), nested);

        // The first layout reports expanded. After setExpanded(false), the second layout reports
        // collapsed.
        layout(coordinator, 200, 400);
        appBar.setExpanded(false, false);
        layout(coordinator, 200, 400);
        assertEquals("true/false", states.get(0));
        assertEquals("false/true", states.get(states.size() - 1));
    }

    @Test
    public void scrollHelperLooksIntoTheChildUnderTheTouch() {
        FrameLayout parent = new FrameLayout(app);
        ScrollView scroll = new ScrollView(app);
        View content = new View(app);
        // The scroll view holds 500 px of content in 100 px, so it can scroll.
        content.setMinimumHeight(500);
        scroll.addView(content);
        parent.addView(scroll, new FrameLayout.LayoutParams(100, 100));
        layout(parent, 200, 200);
        // The touch point is in parent coordinates. The helper checks the child under it.
        PointF inScroll = new PointF(50, 50);
        assertTrue(ScrollTouchHelper.canChildScrollUp(parent, inScroll));

        scroll.scrollTo(0, 50);
        assertFalse(ScrollTouchHelper.canChildScrollUp(parent, inScroll));
        // The call must leave the caller's point as it found it.
        assertEquals(50, inScroll.x, 0);
        // (150, 150) lies outside the 100 by 100 scroll view.
        assertTrue(ScrollTouchHelper.canChildScrollUp(parent, new PointF(150, 150)));

        // A view tagged "fixed" gives false even at scroll 0.
        scroll.setTag("fixed");
        scroll.scrollTo(0, 0);
        assertFalse(ScrollTouchHelper.canChildScrollUp(parent, inScroll));
    }

    @Test
    public void pagerAdapterTellsItsObserversUntilUnregistered() {
        DataSetAdapter adapter = new DataSetAdapter() {
            @Override
            public AdPageView createPageView(Context container, int position) {
                return null;
            }

            @Override
            public PageChangeListener2 createTabView(Context container) {
                return null;
            }

            @Override
            public int getCount() {
                return 0;
            }
        };
        List<String> heard = new ArrayList<>();
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                heard.add("changed");
            }

            @Override
            public void onInvalidated() {
                heard.add("invalidated");
            }
        };
        adapter.registerDataSetObserver(observer);
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetInvalidated();
        adapter.unregisterDataSetObserver(observer);
        // Once unregistered, the observer hears nothing more.
        adapter.notifyDataSetChanged();
        assertEquals(List.of("changed", "invalidated"), heard);
        // The default page width is 1, a whole page.
        assertEquals(1f, adapter.getPageWidth(app, 0), 0);
    }

    @Test
    public void animatorProvidersRunFromTheirStartValues() {
        FrameLayout root = new FrameLayout(app);
        View view = new View(app);
        root.addView(view);
        layout(root, 300, 300);
        float[][] startEnd = new float[3][];
        ViewAnimatorProvider[] providers = {new FadeInAnimation(), new ScaleInAnimator(), new SlideInAnimatorFactory()};
        for (int i = 0; i < providers.length; i++) {
            Animator[] animators = providers[i].createAnimators(view);
            ValueAnimator first = (ValueAnimator) animators[0];
            // setCurrentPlayTime works on an animator that was never started, so the start and end
            // values can be read without running it.
            first.setCurrentPlayTime(0);
            float start = (float) first.getAnimatedValue();
            first.setCurrentPlayTime(first.getDuration());
            startEnd[i] = new float[]{start, (float) first.getAnimatedValue()};
        }
        assertEquals(0f, startEnd[0][0], 0);
        assertEquals(0.5f, startEnd[1][0], 0);
        // The view is 300 px wide after layout, so the slide starts one width to the left.
        assertEquals(-300f, startEnd[2][0], 0);
        assertEquals(List.of(1f, 1f, 0f), List.of(startEnd[0][1], startEnd[1][1], startEnd[2][1]));
        // A null view gives an empty set rather than an exception.
        assertTrue(AnimationHelper.translateFadeIn(null).getChildAnimations().isEmpty());
        assertEquals(2, AnimationHelper.translateFadeIn(view).getChildAnimations().size());
    }

    @Test
    public void glideOptionsAreASnapshotOfTheBuilder() {
        ImageLoadOptions2.Builder builder = new ImageLoadOptions2.Builder().setOverrideSize(40, 30).useTransformMode11();
        ImageLoadOptions2 options = builder.build();
        // Changing the builder after build() must not reach options already built.
        builder.setOverrideSize(1, 1).useTransformMode12();
        assertEquals(40, options.getOverrideWidth());
        assertEquals(11, options.getTransformMode());
        assertTrue(options.isCrossFadeEnabled());
        // By default quality is -1 and cross-fade is on.
        assertEquals(-1, options.getQuality());
        assertEquals(12, builder.build().getTransformMode());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void unitsSpansAndColoursComeOutRight() {
        // density 2; each rounds half up
        assertEquals(21, DisplayUtils.dpToPx(app, 10.4));
        // At density 2: 10.4 dp is 20.8 px, giving 21; 10.2 is 20.4, giving 20; 11 px is 5.5 dp;
        // 10.6 is 21.2, giving 21; 11 px rounds to 6; "12.5" gives 25.
        assertEquals(20, DensityUtils.dpToPx(10.2f));
        assertEquals(5.5f, DensityUtils.pxToDp(11), 0);
        assertEquals(21, DimensionUtilsKt.dpToPx(10.6f));
        assertEquals(6, DimensionUtilsKt.pxToDp(11));
        assertEquals(25, DimensionUtilsKt.dpStringToPx("12.5"));
        // A string that does not parse gives 0, not an exception.
        assertEquals(0, DimensionUtilsKt.dpStringToPx("twelve"));

        SpannableStringBuilder text = new SpannableStringBuilder("pay 100 now");
        // The span covers the first "100", from 4 up to 7 exclusive.
        SpanUtilsKt.applyColorSpan(text, "100", "#ff0000");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(4, text.getSpanStart(spans[0]));
        assertEquals(7, text.getSpanEnd(spans[0]));
        // Text without the target gets no span.
        assertEquals(0, SpanUtilsKt.applyColorSpan(new SpannableStringBuilder("x"), "100", "#ff0000").getSpans(0, 1, Object.class).length);
        assertEquals(0, SpanUtilsKt.copyWithoutSpans(text).getSpans(0, text.length(), Object.class).length);
        // A colour string that does not parse throws.
        assertThrows(RuntimeException.class, () -> SpanUtilsKt.parseColorSafe("red-ish"));

        // Halfway between black and white, each channel is 0x7F (127.5 cut down) and alpha stays
        // 0xFF.
        assertEquals(0xFF7F7F7F, ColorBlender.blendColor(0.5f, Color.BLACK, Color.WHITE));
        assertEquals(Color.BLACK, ColorBlender.blendColor(0f, Color.BLACK, Color.WHITE));
    }
}
