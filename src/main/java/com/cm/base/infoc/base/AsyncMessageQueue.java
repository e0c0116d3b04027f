/*
 * Buffers messages in a first-in first-out queue and hands them to a listener on a background
 * thread that enqueue creates on demand and that exits after sitting idle. The queue object serves
 * as both lock and monitor: enqueue offers and notifies under it, and the consumer polls and waits
 * on it. The consumer field records whether a thread is currently running.
 */
package com.cm.base.infoc.base;

import java.util.LinkedList;
import java.util.Queue;

import unnamed.Logger;

public final class AsyncMessageQueue<E> {
    final MessageListener<E> listener;
    /**
     * Milliseconds the consumer waits for new work (17000 ms); if the queue is still empty after
     * this, the thread ends.
     */
    int idleTimeout = 17 * 1000;
    /**
     * Only the first consumer thread sleeps 3000 ms before draining; threads started later begin
     * at once.
     */
    boolean firstStart = true;
    Thread consumer = null;
    final Queue<E> queue = new LinkedList<>();

    private AsyncMessageQueue(QueueConfig<E> config) {
        this.listener = config.listener;
    }

    public final void enqueue(E msg) {
        // Null is dropped, so every queued element is non-null.
        if (msg == null) {
            return;
        }
        synchronized (queue) {
            queue.offer(msg);
            // A thread is started only when none is running. The consumer clears this field under
            // the same lock before returning, so a message offered after that starts a fresh
            // thread.
            if (consumer == null) {
                consumer = new Thread() {
                    @Override
                    public final void run() {
                        Logger.info("创建消费队列线程");
                        if (firstStart) {
                            firstStart = false;
                            try {
                                sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        E msg;
                        for (; ; ) {
                            synchronized (queue) {
                                if (queue.isEmpty()) {
                                    try {
                                        // The notify in enqueue wakes this wait early; a queue
                                        // that is still empty after the timeout ends the thread.
                                        queue.wait(idleTimeout);
                                        if (queue.isEmpty()) {
                                            consumer = null;
                                            return;
                                        }
                                    } catch (InterruptedException e) {
                                        consumer = null;
                                        return;
                                    }
                                }
                                msg = queue.poll();
                            }
                            // The listener runs outside the lock, so a slow handler does not block
                            // enqueue.
                            if (listener != null) {
                                listener.onMessage(msg);
                            }
                        }
                    }
                };
                consumer.start();
            }
            queue.notify();
        }
    }

    public interface MessageListener<E> {
        void onMessage(E msg);

    }

    static final class QueueConfig<E> {
        MessageListener<E> listener = null;

        AsyncMessageQueue<E> build() {
            return new AsyncMessageQueue<>(this);
        }
    }

}
