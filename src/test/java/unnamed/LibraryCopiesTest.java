package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/** The Guava escaper copies, the Cardboard sensor filters and the AutoService services file. */
public class LibraryCopiesTest {

    /**
     * EscaperBuilder maps single characters to replacements. Characters with no mapping, such as
     * '>' and 'd' below, pass through unchanged.
     */
    @Test
    public void escapersReplaceOnlyTheGivenCharacters() {
        StringTransformer html = new EscaperBuilder()
                .addEscape('<', "&lt;")
                .addEscapes(new char[] {'"', '\''}, "&quot;")
                .build();
        assertEquals("a&lt;b&quot;c&quot;d>", html.transform("a<b\"c'd>"));
        assertEquals("plain", html.transform("plain"));

        // The safe range is ' ' to '~'. '&' is replaced even though it lies in range, because it
        // has its own mapping. Anything outside the range goes to escapeUnsafe with its code
        // point.
        ArrayBasedEscaper ascii = new ArrayBasedEscaper(Map.of('&', "&amp;"), ' ', '~', null) {
            @Override
            protected char[] escapeUnsafe(int c) {
                return ("&#" + c + ";").toCharArray();
            }
        };
        // The surrogate pair reaches escapeUnsafe as one code point, 128512, not as two chars. 'é'
        // arrives as 233.
        assertEquals("x&amp;y&#233;&#128512;z", ascii.escape("x&yé\uD83D\uDE00z"));
        assertEquals("safe text", ascii.escape("safe text"));
    }

    @Test
    public void lowPassFilterSmoothsAStepTowardsTheNewValue() {
        LowPassFilter filter = new LowPassFilter(1.0);
        Vector3 zero = new Vector3();
        Vector3 one = new Vector3();
        one.x = 1;
        // The sample at time 0 only supplies the earlier timestamp, so the next step sees dt =
        // 10,000,000 ns = 0.01 s.
        filter.step(zero, 0);
        long dt = 10_000_000L;
        filter.step(one, dt);
        // A 1 Hz cutoff gives rc = 1/(2π) ≈ 0.159 s. One 0.01 s step moves the state by
        // 0.01/(0.159+0.01) ≈ 0.059 of the way to the new value.
        double rc = 1 / (2 * Math.PI);
        assertEquals(0.01 / (rc + 0.01), filter.getState().x, 1e-9);
        for (int i = 2; i < 200; i++) {
            filter.step(one, i * dt);
        }
        assertEquals(1.0, filter.getState().x, 1e-3);
        // The count includes every step: one at 0, one at dt and 198 in the loop.
        assertEquals(200, filter.getUpdateCount());
    }

    @Test
    public void gyroBiasIsEstimatedOnlyWhenStillAndAfterWarmUp() {
        AccelerationTracker tracker = new AccelerationTracker();
        Vector3 gravity = new Vector3();
        gravity.z = 9.81;
        Vector3 bias = new Vector3();
        bias.x = 0.01;
        Vector3 estimate = new Vector3();
        // Twenty samples 10 ms apart (0.19 s) are still inside warm-up, so the estimate stays
        // exactly zero.
        for (int i = 0; i < 20; i++) {
            tracker.onPrimarySample(gravity, i * 10_000_000L);
            tracker.onSecondarySample(bias, i * 10_000_000L);
        }
        tracker.applyWarmupGain(estimate);
        assertEquals(0.0, estimate.x, 0);
        // After about 2 s of still samples the estimate moves towards the 0.01 bias without
        // passing it.
        for (int i = 20; i < 200; i++) {
            tracker.onPrimarySample(gravity, i * 10_000_000L);
            tracker.onSecondarySample(bias, i * 10_000_000L);
        }
        tracker.applyWarmupGain(estimate);
        assertTrue(estimate.x > 0 && estimate.x <= 0.01);
    }

    @Test
    public void servicesFileIsReadBackWithoutCommentsOrBlanks() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ServiceFiles.writeLines(Arrays.asList("com.example.One", "# comment", "", "com.example.Two # trailing"), out);
        Set<String> names = ServiceFiles.readServiceNames(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(Set.of("com.example.One", "com.example.Two"), names);
        assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).startsWith("com.example.One"));
        assertEquals("META-INF/services/a.B", ServiceFiles.getServiceFilePath("a.B"));
    }
}
