package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.zensaza.app.StringCipher;

import java.lang.reflect.Field;

/**
 * 通过反射替换 Toast 内部 TN 对象 handler 的 Toast
 */
public class SafeToast extends Toast {

    private static Field targetField;
    private static Field handlerField;

    static {
        Field fieldTarget;
        try {
            fieldTarget = Toast.class.getDeclaredField(StringCipher.decrypt(""));
            fieldTarget.setAccessible(true);

            Class<?> classTN = fieldTarget.getType();
            Field fieldHandler = classTN.getDeclaredField(StringCipher.decrypt(""));
            fieldHandler.setAccessible(true);

            targetField = fieldTarget;
            handlerField = fieldHandler;
        } catch (Exception ignore) {

        }
    }

    public SafeToast(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        try {
            Object tn = targetField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
