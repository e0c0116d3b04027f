package com.obbevan.stepcounter.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obbevan.stepcounter.view.StepCountView;
import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.AppInfo;

import unnamed.ApiConstants;

/**
 * 今日步数与服务端同步：取当前登录用户的今日步数，提交本地今日步数
 */
public class StepCountPresenter {

    private static final String TAG = StepCountPresenter.class.getSimpleName();

    /**
     * 请求和答复里的步数字段
     */
    public static final String KEY_STEP_NUM = "stepNum";

    private final StepCountView mView;

    /**
     * The context is not kept; only the view is.
     */
    public StepCountPresenter(Context context, StepCountView view) {
        mView = view;
    }

    /**
     * 取今日步数，结果交给 {@link StepCountView}
     */
    public void getStepFromNet() {
        try {
            NetRequest.newRequest(NetworkConfig.buildUrl(ApiConstants.StepApi.userStepUrl))
                    .execute(new IResponse<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            // A missing field is sent through onFailure with a null code, so the
                            // view gets the same failure callback as a network error.
                            if (data == null || !data.containsKey(KEY_STEP_NUM)) {
                                onFailure(null, "no step num");
                                return;
                            }
                            // fastjson's getIntValue gives 0 when the key is present but its value
                            // is null.
                            mView.onStepNumFromNet(data.getIntValue(KEY_STEP_NUM));
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            AppInfo.log(TAG, "getStepFromNet fail: " + code + " " + msg);
                            mView.onStepNumFromNetFail();
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request, so the view still
            // hears of the failure.
            mView.onStepNumFromNetFail();
        }
    }

    /**
     * 提交今日步数
     */
    public void submitStep(int stepNum) {
        // Unlike getStepFromNet there is no try/catch here, so an exception while building or
        // sending reaches the caller.
        NetRequest.newRequest(NetworkConfig.buildUrl(ApiConstants.StepApi.androidStepUrl))
                .addParam(KEY_STEP_NUM, stepNum)
                .execute(new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        AppInfo.log(TAG, "submitStep fail: " + code + " " + msg);
                    }
                });
    }
}
