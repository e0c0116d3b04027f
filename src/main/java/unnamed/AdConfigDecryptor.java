package unnamed;

import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.RSAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告配置解析者
 */
public class AdConfigDecryptor {

    private static final String privateKey = StringCipher.decrypt("");

    /**
     * 广告配置解析
     */
    public static void logDecryptedConfig(String adConfigString) {

        if (!SceneAdSdk.isDebug()) {
            return;
        }

        if (TextUtils.isEmpty(adConfigString)) {
            LogUtils.logw(null, StringCipher.decrypt(""));
            return;
        }

        JSONObject configResultObj;
        try {
            configResultObj = new JSONObject(adConfigString);
            Iterator<String> iterator = configResultObj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = configResultObj.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    String decryptValue = decryptConfig(value);
                    JSONObject decryptObj = new JSONObject(decryptValue);
                    configResultObj.put(key, decryptObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            configResultObj = new JSONObject();
        }

        String logConfigString = configResultObj.toString();
        LogUtils.logi(null, StringCipher.decrypt("") + logConfigString);
    }


    /**
     * 解析四个key
     */
    private static List<String> parseFourKeys(String jsonString) {
        List<String> fourKeys = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String firstKey = jsonObject.optString(StringCipher.decrypt(""), "");
            String secondKey = jsonObject.optString(StringCipher.decrypt(""), "");
            String thirdKey = jsonObject.optString(StringCipher.decrypt(""), "");
            String fourthKey = jsonObject.optString(StringCipher.decrypt(""), "");
            fourKeys.add(firstKey);
            fourKeys.add(secondKey);
            fourKeys.add(thirdKey);
            fourKeys.add(fourthKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return fourKeys;
    }

    /**
     * 配置解密
     */
    public static String decryptConfig(String encryptConfig) {
        return RSAUtils.decryptByPrivate(encryptConfig, privateKey);
    }

    /**
     * 对配置二次解密成数组格式
     */
    public static Map<String, List<String>> decryptConfigMap(String adConfigString) {
        Map<String, List<String>> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(adConfigString)) {
            return resultMap;
        }
        JSONObject configResultObj = null;

        try {
            configResultObj = new JSONObject(adConfigString);
            Iterator<String> iterator = configResultObj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = configResultObj.optString(key);

                List<String> decryptArray = new ArrayList<>();
                if (!TextUtils.isEmpty(value)) {
                    String decryptObj = decryptConfig(value);
                    if (!TextUtils.isEmpty(decryptObj)) {
                        decryptArray.addAll(AdConfigDecryptor.parseFourKeys(decryptObj));
                    }
                }

                resultMap.put(key, decryptArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultMap;
    }
}
