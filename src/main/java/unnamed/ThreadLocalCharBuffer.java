package unnamed;

/**
 * 每个线程一个转义用的临时字符缓冲区
 */
final class ThreadLocalCharBuffer {
    private static final ThreadLocal<char[]> BUFFER = new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() {
            return new char[1024];
        }
    };

    /**
     * Returns the calling thread's own 1024-char array; repeated calls on one thread reuse it.
     */
    static char[] get() {
        return BUFFER.get();
    }
}
