package com.obraren.sceneadsdk.adcore.core;

/**
 * 包着调用方回调的回调
 */
public interface IAdListenerProxy {

    /**
     * The wrapped caller listener, or null when none is attached.
     */
    IAdListener getSourceListener();
}
