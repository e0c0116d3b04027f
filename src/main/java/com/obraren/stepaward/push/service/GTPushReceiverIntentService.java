package com.obraren.stepaward.push.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.obraren.stepaward.push.PushTokenManager;
import com.obraren.tool.utils.AppInfo;

/**
 * 接收个推的 client id，交给 {@link PushTokenManager}（通道 1）
 */
public class GTPushReceiverIntentService extends GTIntentService {

    /**
     * Channel 1. It keys both the stored id and the report, so it must not clash with the other
     * channel's number.
     */
    public static final int PUSH_TYPE = 1;

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Called when the push service assigns an id; each call is stored and reported again.
        AppInfo.log("pushLog", "个推 clientId:" + clientId);
        PushTokenManager.getInstance(context).updateRegId(PUSH_TYPE, clientId);
    }
}
