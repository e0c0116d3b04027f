package unnamed;

import com.sdk.engine.UUIDType;

/**
 * uuid回调
 *
 */
public interface UuidResultCallback {

    /**
     * 标识号回调
     *
     * @param uuidType 标识号对应的类型
     * @param uuid 标识号
     */
    void onResult(@UUIDType int uuidType, String uuid);
}
