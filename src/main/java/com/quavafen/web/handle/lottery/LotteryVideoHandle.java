package com.quavafen.web.handle.lottery;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.zensaza.main.view.LotteryAdActivityNew;
import com.obraren.tool.web.BaseModuleProtocolHandle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 中奖弹窗-视频处理
 */
public class LotteryVideoHandle extends BaseModuleProtocolHandle {
    public static final String dataKey = StringCipher.decrypt("");
    public static final String flagKey = StringCipher.decrypt("");

    public static final String actionType = StringCipher.decrypt(
            "");

    @Override
    public boolean doLaunchSelf(Context appContext, String jsData) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return false;
        }

        String type = jsonObject.optString(StringCipher.decrypt(""));
        if (TextUtils.isEmpty(type)) {
            return false;
        }


        if (type.equals(actionType)) {
            JSONObject data = jsonObject.optJSONObject(StringCipher.decrypt(""));
            if (data != null && data.has(dataKey) && appContext instanceof Activity) {
                String val = data.optString(dataKey);

                String topSource = data.optString(StringCipher.decrypt(""));
                String bottomSource = data.optString(StringCipher.decrypt(""));
                boolean flag = data.optBoolean(flagKey, false);
                LotteryAdActivityNew.startActivity(appContext, val, flag, bottomSource, topSource);
            }

            return true;
        }

        return false;
    }
}
