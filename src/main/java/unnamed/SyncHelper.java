package unnamed;

import android.app.Instrumentation;

public class SyncHelper {
    public static final String TAG = "sync." + SyncHelper.class.getSimpleName();
    public static InstrumentationHook hook;

    public static void release() {
        if (hook != null) {
            hook.release();
        }
    }

    public static void install(Class<? extends Instrumentation> clazz) {
        hook = new InstrumentationHook(HookTargetProvider.getTarget(), clazz, null, null);
    }
}
