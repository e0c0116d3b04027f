package unnamed;

import android.content.Context;

import java.util.Random;

/**
 * 构建请求json类
 */
public class JsonRequestBuilder extends JsonPayload {
    @Override
    public String toJsonString() {
        Context context = com.cmcm.cmgame.utils.u2cd4.ⲅ();
        json.addProperty("app_id", com.cmcm.cmgame.utils.u2cd4.ᖁ());
        json.addProperty("device_id", com.cmcm.cmgame.utils.u1efc.ᜣ(context));
        json.addProperty("client_ver", Integer.toString(com.cmcm.cmgame.utils.u2c0d.ᣕ(context)));
        json.addProperty("client_cn", "");
        json.addProperty("client_iid", com.cmcm.cmgame.utils.u2cd4.ㅈ());
        json.addProperty("token", LoginManager.getInstance().getToken());
        json.addProperty("uid", Long.toString(com.cmcm.cmgame.utils.u2cd4.Ⰽ()));
        json.addProperty("restore_payload", LoginManager.getInstance().getRestorePayLoad());
        json.addProperty("echo_token", Long.toString(System.currentTimeMillis() / 1000));
        json.addProperty("access_key", "YOUR_ACCESS_KEY");
        json.addProperty("request_id", generateRequestId());
        return json.toString();
    }

    private String generateRequestId() {
        return Long.toHexString(System.currentTimeMillis()) + "-"
                + Integer.toHexString(new Random().nextInt(Integer.MAX_VALUE));
    }
}
