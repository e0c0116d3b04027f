package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * ReflectUtils 的错误记录与父类列表
 */
final class ReflectSupport {
    /**
     * Errors are logged as warnings and never rethrown.
     */
    static void onError(Throwable e) {
        Log.w("ReflectUtils", e);
    }

    /** The class itself, then each superclass up to Object. */
    static Class<?>[] superClassesOf(Class<?> clazz) {
        List<Class<?>> classes = new ArrayList<>();
        // A null class gives an empty array. For an interface, only the interface itself is
        // returned.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            classes.add(c);
        }
        return classes.toArray(new Class<?>[0]);
    }
}
