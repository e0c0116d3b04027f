// Stand-in for MobTech MobTools' com.mob.tools.utils.ReflectHelper (closed SDK): only the members
// the project calls.
package com.mob.tools.utils;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * 按类名导入类，再按简单类名创建实例
 */
public class ReflectHelper {

    private static final HashMap<String, Class<?>> CLASSES = new HashMap<>();

    public static synchronized String importClass(String className) throws Throwable {
        Class<?> clazz = Class.forName(className);
        CLASSES.put(clazz.getSimpleName(), clazz);
        return clazz.getSimpleName();
    }

    public static Object newInstance(String simpleName, Object... args) throws Throwable {
        Class<?> clazz;
        synchronized (ReflectHelper.class) {
            clazz = CLASSES.get(simpleName);
        }
        if (clazz == null) {
            throw new ClassNotFoundException(simpleName);
        }
        for (Constructor<?> constructor : clazz.getConstructors()) {
            if (matches(constructor.getParameterTypes(), args)) {
                return constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(simpleName);
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (args[i] != null && !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == long.class) return Long.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        return Character.class;
    }
}
