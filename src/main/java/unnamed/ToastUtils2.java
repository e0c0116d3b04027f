package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 封装的Toast弹窗工具类, 弹窗显示文字, 不能重复弹, 后续的信息会直接替换文字
 **/

public class ToastUtils2 {

    private static Toast toast;

    public static void showToast(final Context context, final String message, final boolean isLong) {
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    synchronized (ToastUtils2.class) {
                        if (toast == null) {
                            toast = Toast.makeText(context.getApplicationContext(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                SafeToast.hookToast(toast);
                            }
                        }
                    }
                }
                toast.setText(message);
                toast.show();
            }
        }, false);
    }

    public static void showLongToast(final Context context, final String message) {
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    synchronized (ToastUtils2.class) {
                        if (toast == null) {
                            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                SafeToast.hookToast(toast);
                            }
                        }
                    }
                }
                toast.setText(message);
                toast.show();
            }
        }, false);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            SafeToast.hookToast(toast);
        }
        return toast;
    }

    public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
        return makeToast(context, context.getResources().getText(resId), duration);
    }

}
