package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor newCachedPool(String name) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory(name));
    }

    public static ThreadPoolExecutor newFixedPool(int size, String name) {
        return newFixedPool(size, new LinkedBlockingQueue<Runnable>(), name);
    }

    public static ThreadPoolExecutor newFixedPool(int size, LinkedBlockingQueue<Runnable> workQueue, String name) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                workQueue, new NamedThreadFactory(name));

        pool.allowCoreThreadTimeOut(true);

        return pool;
    }

    static class NamedThreadFactory implements ThreadFactory {

        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        NamedThreadFactory(String name) {
            group = Thread.currentThread().getThreadGroup();
            namePrefix = StringSanitizer.sanitize(name);
        }

        @Override
        public Thread newThread(Runnable r) {
            final Thread thread = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

}
