/*
 * First-order low-pass filter over Vector3 samples with nanosecond timestamps. The first sample
 * becomes the state as is. Each later sample is blended in with a weight that grows with the time
 * since the previous one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class LowPassFilter {

    private final Vector3 state = new Vector3();
    private final double timeConstant;
    private int updateCount;
    private long lastTimestamp;

    public LowPassFilter(double cutOffFreqHz) {
        // RC time constant in seconds: a 1 Hz cut-off gives about 0.159 s.
        this.timeConstant = 1 / (2 * Math.PI * cutOffFreqHz);
    }

    private static final double secondsPerNano = 1.0 / TimeUnit.SECONDS.toNanos(1);
    private final Vector3 scratch = new Vector3();

    public Vector3 getState() {
        return state;
    }

    public void update(Vector3 newValue, long timestamp, double scaleFactor) {
        updateCount++;

        if (updateCount == 1) {
            state.set(newValue);
        }
        else {
            double timeInterval = (timestamp - lastTimestamp) * scaleFactor;
            // alpha = dt / (RC + dt) with dt in seconds after scaleFactor is applied. Example: RC
            // 0.159 s and dt 0.02 s give alpha ≈ 0.11, so the new sample contributes 11%.
            double alpha = timeInterval * secondsPerNano /
                    (timeConstant + (timeInterval * secondsPerNano));

            state.scale(1 - alpha);
            scratch.set(newValue);
            scratch.scale(alpha);

            // The state becomes (1 − alpha)·state + alpha·newValue.
            Vector3.add(scratch, state, state);
        }

        lastTimestamp = timestamp;
    }

    public int getUpdateCount() {
        return updateCount;
    }


    public void step(Vector3 newValue, long timestamp) {
        update(newValue, timestamp, 1.0);
    }
}
