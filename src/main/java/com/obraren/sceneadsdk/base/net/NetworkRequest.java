package com.obraren.sceneadsdk.base.net;

import android.content.Context;

/**
 * 由 {@link #builder(Context)} 建出的广告框架请求
 */
public class NetworkRequest extends NetRequest {

    protected NetworkRequest(Builder builder) {
        super(builder);
    }

    public static NetRequest.Builder builder(Context context) {
        // The anonymous builder overrides build() so that requests made through here come out as
        // NetworkRequest instead of the base type.
        return new NetRequest.Builder(context) {
            @Override
            public NetRequest build() {
                return new NetworkRequest(this);
            }
        };
    }
}
