/*
 * Runs Alipay account authorization through the Alipay SDK's OpenAuthTask and reports the outcome
 * to an AuthCallback. startAuth starts the task from the current top activity. Its result handler
 * either reports a failure right away or passes the returned auth_code to postAuthCode.
 * postAuthCode posts the code to the server and reports the outcome of that request.
 * isAlipayInstalled decides whether Alipay is present by checking that some activity can handle
 * the Alipay URI scheme.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.obraren.tool.network.NetworkRequest
import com.obraren.tool.network.NetworkUrl
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.AppInfo

import org.json.JSONException

class AlipayAuthHelper {

    companion object {
        const val TAG = "AlipayAuthHelper"
        /**
         * Compared with the bundle's authStatus value so that a user cancellation can be told
         * apart from other results that carry no auth_code.
         */
        private const val USER_CANCEL_STATUS = "USER_CANCEL"

        fun startAuth(callback: AuthCallback) {
            if (!AlipayAuthHelper().isAlipayInstalled(Utils.getApp())) {
                ToastUtils.showShort("检查到尚未安装支付宝")
            }
            // The task is bound to whichever activity is on top when startAuth is called.
            val task = OpenAuthTask(ActivityUtils.getTopActivity())
            val options: MutableMap<String, String> = HashMap()
            options["url"] =
                "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
            // The lambda passed here is the only place that reaches callback, either directly or
            // through postAuthCode.
            task.execute(
                "com.zensaza.alipay.result",
                OpenAuthTask.BizType.AccountAuth,
                options,
                { resultCode, resultMsg, resultBundle ->
                    if (resultBundle == null) {
                        // When there is no bundle, only code 4001 gives any feedback, and that
                        // feedback is a toast; callback.onResult is not called on this path.
                        if (resultCode == 4001) {
                            ToastUtils.showShort("检查到尚未安装支付宝")
                        }
                    } else {
                        // A missing auth_code becomes "", so the later checks only need
                        // isNotEmpty. For example, a bundle without the key gives authCode "", and
                        // nothing is posted.
                        val authCode = resultBundle.getString("auth_code") ?: ""
                        val isUserCancel = resultBundle.getString("authStatus") == USER_CANCEL_STATUS
                        // The log shows auth_code as "***" whenever it is present, so the code
                        // itself is never written to the log.
                        AppInfo.d(
                            TAG,
                            "结果码: $resultCode, 结果信息: $resultMsg, auth_code:${if (authCode.isEmpty()) "" else "***"}, isUserCancel$isUserCancel"
                        )
                        // Only result code 9000 goes on to use auth_code. Any other code reports
                        // failure with the SDK's resultMsg.
                        if (resultCode == 9000) {
                            if (authCode.isNotEmpty()) {
                                postAuthCode(callback, authCode)
                            } else {
                                // Code 9000 with no auth_code reports "用户取消授权" when authStatus was
                                // USER_CANCEL, and "未知授权错误" otherwise.
                                callback.onResult(
                                    false, when {
                                        isUserCancel -> {
                                            "用户取消授权"
                                        }
                                        else -> {
                                            "未知授权错误"
                                        }
                                    }
                                )
                            }
                        } else {
                            callback.onResult(false, resultMsg)
                        }
                    }
                },
                true
            )
        }

        // 将 auth_code 提交给服务端
        private fun postAuthCode(callback: AuthCallback, authCode: String) {
            // Sends authCode as the "authCode" parameter. From here on, success or failure follows
            // the server response, not the SDK result.
            NetworkRequest.post(NetworkUrl.getUrl("pay-service-api/api/bind/alipayAuth"))
                .addParam("authCode", authCode)
                .request(object : IResponse<Any> {
                    override fun onSuccess(data: Any?) {
                        callback.onResult(true, "postAuthCode success")
                    }

                    // A null server message falls back to "postAuthCode error".
                    override fun onFailure(code: String?, msg: String?) {
                        callback.onResult(false, msg ?: "postAuthCode error")
                    }
                })
        }

    }

    /**
     * 通过支付宝 URI Scheme 判断是否已安装支付宝
     *
     * @param context Context
     * @return Boolean
     */
    fun isAlipayInstalled(context: Context): Boolean {
        // Resolves a VIEW intent for the alipays scheme. A non-null component means some installed
        // app can handle it.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    /**
     * onResult is declared to throw JSONException. The calls in this class do not catch it.
     */
    interface AuthCallback {
        /**
         * @param success 是否成功
         * @param msg 成功 / 失败提示信息
         */
        @Throws(JSONException::class)
        fun onResult(success: Boolean, msg: String)
    }
}
