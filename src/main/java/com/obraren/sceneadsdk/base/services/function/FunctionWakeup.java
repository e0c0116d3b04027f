package com.obraren.sceneadsdk.base.services.function;

/**
 * 拉活（唤醒）功能，由服务登记处按接口取出
 */
public interface FunctionWakeup {

    boolean isMob();

    boolean isUMeng();

    void registerWakeupListener();

    /**
     * Turns wakeup on or off while the app runs.
     */
    void setEnable(boolean enable);

    interface Listener {
        void onWakeup();

        void wakeupOther();
    }
}
