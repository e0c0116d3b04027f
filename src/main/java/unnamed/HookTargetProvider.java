package unnamed;

/**
 * 持有 Instrumentation 的对象：当前进程的 ActivityThread
 */
public class HookTargetProvider {

    public static Object getTarget() {
        try {
            // The static call is invoked with a null receiver. It returns null on any reflection
            // failure, so callers must handle null.
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
