package unnamed;

public class FileSizeLevelPolicy implements DownloadUtils.ProgressCallback {

    /**
     * <1M
     */
    private static final long SMALL_SIZE_BYTES = 1024 * 1024;
    /**
     * 1M <= level <5M
     */
    private static final long MEDIUM_SIZE_BYTES = 5 *SMALL_SIZE_BYTES;
    /**
     * 5M <= level <50M
     */
    private static final long LARGE_SIZE_BYTES = 10L * MEDIUM_SIZE_BYTES;
    /**
     * 50M <= level <100M
     */
    private static final long HUGE_SIZE_BYTES = 2L * LARGE_SIZE_BYTES;

    /**
     * Returns a level by file length.
     *
     * @param bytes       file length
     * @return 1-5, small-huge
     */
    @Override
    public int reportProgress(int level, String url, String destination, long bytes) {
        if (bytes < SMALL_SIZE_BYTES) {
            return 1;
        }

        if (bytes < MEDIUM_SIZE_BYTES) {
            return 2;
        }

        if (bytes < LARGE_SIZE_BYTES) {
            return 3;
        }

        if (bytes < HUGE_SIZE_BYTES) {
            return 4;
        }

        return 5;
    }
}
