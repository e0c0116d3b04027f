package unnamed;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * OkHttp 请求各阶段的记录，按请求地址写入日志
 */
public class NetworkEventReporter {

    private static final String TAG = "NetworkEventReporter";

    private static void report(String phase, String url) {
        // Each line is the phase name, a space, then the url, logged at verbose level.
        LogUtils.logv(TAG, phase + " " + url);
    }

    public static void onCallStart(String url) {
        report("callStart", url);
    }

    public static void onCallEnd(String url) {
        report("callEnd", url);
    }

    public static void onCallFailed(String url) {
        report("callFailed", url);
    }

    public static void onConnectStart(String url) {
        report("connectStart", url);
    }

    public static void onConnectEnd(String url) {
        report("connectEnd", url);
    }

    public static void onDnsStart(String url) {
        report("dnsStart", url);
    }

    public static void onDnsEnd(String url) {
        report("dnsEnd", url);
    }

    public static void onRequestHeadersStart(String url) {
        report("requestHeadersStart", url);
    }

    public static void onRequestHeadersEnd(String url) {
        report("requestHeadersEnd", url);
    }

    public static void onRequestBodyStart(String url) {
        report("requestBodyStart", url);
    }

    public static void onRequestBodyEnd(String url) {
        report("requestBodyEnd", url);
    }

    public static void onResponseHeadersStart(String url) {
        report("responseHeadersStart", url);
    }

    public static void onResponseHeadersEnd(String url) {
        report("responseHeadersEnd", url);
    }

    public static void onResponseBodyStart(String url) {
        report("responseBodyStart", url);
    }

    public static void onResponseBodyEnd(String url) {
        report("responseBodyEnd", url);
    }

    public static void onSecureConnectStart(String url) {
        report("secureConnectStart", url);
    }

    public static void onSecureConnectEnd(String url) {
        report("secureConnectEnd", url);
    }
}
