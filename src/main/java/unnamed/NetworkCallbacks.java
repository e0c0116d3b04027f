package unnamed;

import anetwork.channel.aidl.ParcelableInputStream;

import java.util.List;
import java.util.Map;

public class NetworkCallbacks {

    /**
     * 融合网络结果监听
     */
    public interface ResultListener extends NetworkListener {
        /**
         * 网络返回结果
         */
        void onResult(NetResponse.NetRequest request, Object userCtx);
    }

    /**
     * 输入流监听
     */
    public interface InputStreamListener extends NetworkListener {
        void onInputStreamGet(ParcelableInputStream in, Object userContext);
    }

    /**
     * 网络请求结束监听
     */
    public interface FinishedListener extends NetworkListener {
        void onFinished(NetResponse.NetResult result, Object userContext);
    }

    /**
     * 响应状态码监听
     */
    public interface ResponseCodeListener extends NetworkListener {
        boolean onResponseCode(int rspCode, Map<String, List<String>> headers, Object userContext);
    }
}
