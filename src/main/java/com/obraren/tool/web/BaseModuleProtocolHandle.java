package com.obraren.tool.web;

import android.content.Context;

import unnamed.AbstractLaunchHandler;

/**
 * 业务模块的launch协议处理，与其他处理一样接进 SceneAdSdk.launch 的处理链
 */
public abstract class BaseModuleProtocolHandle extends AbstractLaunchHandler {

    public BaseModuleProtocolHandle() {
    }

    /**
     * 处理了协议时返回true
     */
    public abstract boolean doLaunchSelf(Context context, String data);

    /**
     * Subclasses implement only doLaunchSelf. Its result is returned unchanged, with nothing done
     * before or after the call.
     */
    @Override
    public boolean handleLaunch(Context context, String data) {
        return doLaunchSelf(context, data);
    }
}
