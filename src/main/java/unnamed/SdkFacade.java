package unnamed;

import android.content.Context;
import android.os.Bundle;

public class SdkFacade {
    public static final String SDK_NAME = "MCLSDK";

    static {
        ErrorReporter.getInstance().report("MCLSDK : 2.0.0");
    }

    public static String getSdkId() {
        return DelayedTaskHost.sdkId();
    }

    public static long getTimestamp() {
        return DelayedTaskHost.currentTimestamp();
    }

    public static void requestPrivacyCheck(BooleanCallback<Boolean> callback) {
        com.mob.mcl.c.u1742.ᢿ().Ⳕ(callback);
    }

    public static void setExtraInfo(String info) {
        com.mob.mcl.c.u1742.ᢿ().Ỽ(info);
    }

    public static void initialize(Context context, String key, String secret) {
        new DelayedTaskHost().start(context, key, secret);
    }

    public static void registerListener(int code, ConfigListener listener) {
        DelayedTaskHost.registerConfigListener(code, listener);
    }

    public static void setResultListener(ResultListener listener) {
        DelayedTaskHost.setResultListener(listener);
    }

    public static void requestAuthorization(BooleanCallback<Boolean> callback) {
        com.mob.mcl.c.u1742.ᢿ().ጱ(callback);
    }

    public static boolean isValid(String value, long time) {
        return DelayedTaskHost.validate(value, time);
    }

    public interface ResultListener {
        boolean onResult(Bundle params);
    }
}
