package unnamed;

public class AccelerationTracker {

    private Debouncer slowDebouncer;
    private Vector3 primaryOutput;
    private Vector3 secondaryOutput;
    private LowPassFilter penaltyFilter;
    private LowPassFilter primaryFilter;
    private LowPassFilter secondaryFilter;
    private Debouncer stillDebouncer;

    public AccelerationTracker() {
        initFilters();
    }

    private void applyPenalty(Vector3 acceleration, long timestamp) {
        if (acceleration.length() < 0.35f) {
            double diff = 1.0 - acceleration.length() / 0.35f;
            diff = Math.max(0.0, diff);
            diff *= diff;
            penaltyFilter.update(
                    secondaryFilter.getState(),
                    timestamp,
                    diff
            );
        }
    }

    public void onPrimarySample(Vector3 acceleration, long timestamp) {
        primaryFilter.step(acceleration, timestamp);
        Vector3.subtract(acceleration, primaryFilter.getState(), primaryOutput);
        boolean hasSlow = (primaryOutput.length() < 0.5f);
        slowDebouncer.record(hasSlow);
    }

    public void onSecondarySample(Vector3 acceleration, long timestamp) {
        secondaryFilter.step(acceleration, timestamp);
        Vector3.subtract(acceleration, secondaryFilter.getState(), secondaryOutput);
        boolean hasLow = (secondaryOutput.length() < 0.008f);
        stillDebouncer.record(hasLow);
        if (stillDebouncer.isStable() && slowDebouncer.isStable()) {
            applyPenalty(acceleration, timestamp);
        }
    }

    public void applyWarmupGain(Vector3 acceleration) {
        if (penaltyFilter.getUpdateCount() < 30) {
            acceleration.setZero();
        } else {
            acceleration.set(penaltyFilter.getState());
            acceleration.scale(Math.min(1.0, (penaltyFilter.getUpdateCount() - 30) / 100.0));
        }
    }

    public void initFilters() {
        secondaryOutput = new Vector3();
        primaryOutput = new Vector3();
        primaryFilter = new LowPassFilter(1.0f);
        secondaryFilter = new LowPassFilter(10.0f);
        penaltyFilter = new LowPassFilter(0.15f);
        slowDebouncer = new Debouncer(10);
        stillDebouncer = new Debouncer(10);
    }

    // Counts consecutive true samples; stable once the streak reaches the threshold.
    private static class Debouncer {
        private final int threshold;
        private int streak;

        Debouncer(int threshold) {
            this.threshold = threshold;
        }

        void record(boolean hit) {
            if (hit) {
                ++streak;
            } else {
                streak = 0;
            }

        }

        boolean isStable() {
            return streak >= threshold;
        }
    }
}
