package unnamed;

import android.content.Context;

import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;

/**
 * 向服务端查询某个推送通道能否使用，答复为带布尔值 status 的 JSON 文本
 */
public class PushStatusModel {

    public static final String PUSH_STATUS_PATH = "tool-appbase-service/api/push/status";

    private static volatile PushStatusModel instance;

    private PushStatusModel(Context context) {
    }

    /**
     * Double-checked locking on the volatile field creates one instance. The context only matters
     * on the first call and is not kept.
     */
    public static PushStatusModel getInstance(Context context) {
        if (instance == null) {
            synchronized (PushStatusModel.class) {
                if (instance == null) {
                    instance = new PushStatusModel(context);
                }
            }
        }
        return instance;
    }

    public void requestPushStatus(int type, IResponse<String> response) {
        // The channel number goes out as the "type" parameter, and the raw text answer is handed
        // to response.
        NetRequest.newRequest(NetworkConfig.buildUrl(PUSH_STATUS_PATH))
                .addParam("type", type)
                .execute(response);
    }
}
