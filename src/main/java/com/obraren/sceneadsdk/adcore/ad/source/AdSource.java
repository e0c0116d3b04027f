package com.obraren.sceneadsdk.adcore.ad.source;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个广告平台：启动平台的 SDK，启动完成（{@link #initSucceed()}）后它的加载器才开始加载
 */
public abstract class AdSource {

    private boolean ready;
    private final List<Runnable> waiting = new ArrayList<>();

    public abstract void init(Context context, SceneAdParams params);

    /**
     * 平台类型，与广告位配置中的平台名对应
     */
    public abstract String getSourceType();

    /**
     * 平台 SDK 的版本，未给出时为 0 和空串
     */
    public int getVersionCode() {
        return 0;
    }

    public String getVersionName() {
        return "";
    }

    /**
     * 平台启动完成，执行等待中的加载
     */
    protected void initSucceed() {
        List<Runnable> tasks;
        // Setting ready and taking the queue under one lock means a task added concurrently is
        // either queued and taken here or run directly.
        synchronized (this) {
            ready = true;
            tasks = new ArrayList<>(waiting);
            waiting.clear();
        }
        // Tasks run outside the lock, on the calling thread, in the order they were queued.
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * 平台启动完成后执行，已完成则立即执行
     */
    public void runWhenReady(Runnable task) {
        synchronized (this) {
            if (!ready) {
                waiting.add(task);
                return;
            }
        }
        task.run();
    }
}
