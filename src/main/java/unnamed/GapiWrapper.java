package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mob.commons.b.d;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.UUID;

/**
 * MobTech 设备 id 的存取：存下的 id、新取的 id、取不到时的默认 id
 */
public final class GapiWrapper {
    private static final String PREFS = "mob_device_id";
    private static final String KEY_ID = "id";

    private SharedPreferences prefs() {
        return SceneAdSdk.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 存下的 id
     *
     * @param fromMemory 先用内存里的
     * @param fromStorage 再读存储
     */
    public String readDeviceId(boolean fromMemory, boolean fromStorage) {
        // An empty cached value counts as missing and falls through to storage.
        if (fromMemory && !TextUtils.isEmpty(MobDeviceIdProvider.cachedDeviceId)) {
            return MobDeviceIdProvider.cachedDeviceId;
        }
        // Returns null when fromStorage is false or nothing has been stored yet.
        return fromStorage ? prefs().getString(KEY_ID, null) : null;
    }

    /**
     * 取一个新的 id 并存下：由设备信息和产品标识得出；没有设备信息时沿用 fallback
     */
    public String requestDeviceId(com.mob.commons.u144a product, String fallback) {
        String device = d.ᝂ(SceneAdSdk.getApplication());
        // The fallback is returned as is and is not stored.
        if (TextUtils.isEmpty(device)) {
            return fallback;
        }
        // A null product contributes nothing to the input.
        String tag = product == null ? "" : product.ὃ();
        // A name-based (MD5) UUID, so the same device and tag always give the same id.
        String id = UUID.nameUUIDFromBytes((device + tag).getBytes()).toString();
        prefs().edit().putString(KEY_ID, id).apply();
        return id;
    }

    /**
     * 取不到时的默认 id
     */
    public String getDefaultDeviceId() {
        // String.valueOf turns a null result into the text "null", so this never throws on a
        // missing value.
        return UUID.nameUUIDFromBytes(String.valueOf(d.ᝂ(SceneAdSdk.getApplication())).getBytes()).toString();
    }
}
