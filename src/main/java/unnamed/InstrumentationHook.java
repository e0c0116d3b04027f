package unnamed;

import android.app.Instrumentation;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * 把 target 的 Instrumentation 换成给定类的实例，release 时换回原来的
 */
public class InstrumentationHook {

    private static final String TAG = "InstrumentationHook";

    private final Object target;
    private Field field;
    private Object original;

    /**
     * The class must have a no-argument constructor. Any failure, including a null target, leaves
     * field null, so nothing is replaced.
     */
    public InstrumentationHook(Object target, Class<? extends Instrumentation> clazz, Object arg1, Object arg2) {
        this.target = target;
        try {
            // getDeclaredField looks only at the target's own class, not its superclasses.
            field = target.getClass().getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            // The original value is kept before replacing it so that release can put it back.
            original = field.get(target);
            field.set(target, clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            field = null;
            Log.w(TAG, "hook not installed", e);
        }
    }

    public void release() {
        // Returns without action if the hook was never installed or was already released.
        if (field == null) {
            return;
        }
        try {
            field.set(target, original);
        } catch (IllegalAccessException e) {
            Log.w(TAG, "hook not released", e);
        }
        // Cleared even if restoring failed, so later calls are no-ops.
        field = null;
    }
}
