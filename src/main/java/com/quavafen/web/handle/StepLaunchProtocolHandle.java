package com.quavafen.web.handle;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.zensaza.app.StringCipher;
import com.obraren.tool.web.BaseModuleProtocolHandle;
import com.obbevan.stepcounter.StepCounter;
import com.obbevan.stepcounter.StepWorkerHelper;

import org.json.JSONObject;

public class StepLaunchProtocolHandle extends BaseModuleProtocolHandle {

    String expectedType = StringCipher.decrypt("");


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public boolean doLaunchSelf(Context appContext, final String jsData) {
        try {
            JSONObject jsonObject = new JSONObject(jsData);
            String type = jsonObject.optString(StringCipher.decrypt(""));
            if(TextUtils.isEmpty(type)){
                return false;
            }
            if(type.equals(this.expectedType)){
                JSONObject data = jsonObject.optJSONObject(StringCipher.decrypt(""));
                if(data != null){
                    String subType = data.optString(StringCipher.decrypt(""));
                    if(TextUtils.isEmpty(subType)){
                        return false;
                    }
                    if(subType.equals(StringCipher.decrypt(""))){
                        StepLaunchState.setEnabled(true);
                        return true;
                    }
                    if(!data.has(StringCipher.decrypt(""))){
                        return false;
                    }
                    JSONObject payload = data.optJSONObject(StringCipher.decrypt(""));
                    if(subType.equals(StringCipher.decrypt("")) && payload != null){
                        boolean isMini = payload.optBoolean(StringCipher.decrypt(""));
                        boolean isWeixinStep = StepWorkerHelper.isWeixinStep(appContext);
                        if(isWeixinStep == isMini){
                            StepWorkerHelper.setTypeChange(appContext,true);
                            StepWorkerHelper.setPause(appContext,false);
                            StepCounter.getInstance(appContext).init();
                        }
                        StepWorkerHelper.setWeixinStep(appContext,!isMini);
                        return true;
                    }
                }
            }
        }catch (Exception e){

            e.printStackTrace();
            return false;
        }

        return false;
    }
}
