package com.zensaza.main.web;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlipayAuthHelper;

import wendu.dsbridge.CompletionHandler;

@Keep
public class CustomWebInterface {

    private static final String TAG = "CustomWebInterface";

    @JavascriptInterface
    public void alipayAuth(JSONObject msg, CompletionHandler handler) throws JSONException {
        AlipayAuthHelper.Companion.startAuth((success, msg1) -> {
            JSONObject jo = new JSONObject();
            jo.put("success", success);
            jo.put("msg", msg1);
            handler.complete(jo.toString());
        });

    }

}
