package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.Random;

public final class UrlParamsUtil {

    private static String randomDigits() {
        Random random = new Random();

        StringBuilder stringBuilder = new StringBuilder();
        while (stringBuilder.length() < 6) {
            stringBuilder.append(random.nextInt(10));
        }

        return stringBuilder.toString();
    }

    public static ContentValues parseToContentValues(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("="))
            return null;
        Logger2.log("转换数据：" + url);
        ContentValues values = new ContentValues();
        String[] array = url.split("&");
        for (int i = 0; i < array.length; i++) {
            String str = array[i];
            String[] arrays = str.split("=");
            if (arrays.length > 1) {
                values.put(arrays[0], arrays[1]);
            } else {
                values.put(arrays[0], "");
            }
        }
        return values;
    }

    //生成一个ID：时间戳+6位随机数
    public static String createSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = currentTimeMillis + randomDigits();
        Logger2.log("产生sessionid:" + s);
        return s;
    }
}
