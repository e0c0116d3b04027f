package unnamed;

import org.json.JSONObject;

/**
 * Json返回回调
 */
public interface JsonCallback {
    /**
     * 返回结果是json对象
     *
     * @param json json对象
     */
    void onJsonResult(JSONObject json);
}
