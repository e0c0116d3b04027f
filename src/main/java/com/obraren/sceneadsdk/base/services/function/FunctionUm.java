package com.obraren.sceneadsdk.base.services.function;

/**
 * 友盟一侧的拉活实现
 */
public interface FunctionUm {

    void setWakeupListener(FunctionWakeup.Listener listener);

    void registerWakeupListener();

    /**
     * enable switches wakeup on or off. Implementations may ignore it, as SimpleFunctionUmImpl
     * does.
     */
    void wakeup(boolean enable);

    /**
     * 没有友盟拉活实现时用的空实现：什么也不做，不会唤醒
     */
    class SimpleFunctionUmImpl implements FunctionUm {

        @Override
        public void setWakeupListener(FunctionWakeup.Listener listener) {
        }

        @Override
        public void registerWakeupListener() {
        }

        @Override
        public void wakeup(boolean enable) {
        }
    }
}
