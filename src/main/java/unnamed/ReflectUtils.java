package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {

    public static Map<String, Field> fieldCache = new HashMap<>();

    public static Object getStaticFieldValue(Class<?> hostClass, String fiedlName) throws IllegalAccessException {
        Field f = findField(hostClass, fiedlName, true);
        return getFieldValue(f, true);
    }

    public static void setFieldValue(Object objHost, String fieldName, Object value) throws IllegalAccessException {
        setFieldValue(objHost, fieldName, value, true);
    }

    public static void setFieldValue(Object objHost, String fieldName, Object value, boolean makeAccessable) throws IllegalAccessException {
        Class<?> hostClass = objHost.getClass();
        Field field = ReflectUtils.findField(hostClass, fieldName, true);
        hostClass.getName();
        setFieldValue(field, objHost, value, makeAccessable);
    }

    public static Field findFieldByName(String className, String fieldName, boolean tryMakeAccessable) {
        try {
            Class<?> hostClass = Class.forName(className);
            Field field = ReflectUtils.findDeclaredField(hostClass, fieldName, tryMakeAccessable);
            return field;
        } catch (Throwable e) {
            ReflectSupport.onError(e);
            return null;
        }
    }

    public static Field findDeclaredField(Class<?> hostClass, String declaredFieldName, boolean tryMakeAccessable) throws NoSuchFieldException {
        try {
            Field field = hostClass.getDeclaredField(declaredFieldName);
            if (!FieldAccess.isAccessible(field)) {
                if (tryMakeAccessable) {
                    field.setAccessible(true);
                } else {
                    return null;
                }
            }
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Field findField(Class<?> clazz, String fieldName, boolean tryMakeAccessable) {
        String key = cacheKey(clazz, fieldName);
        Field field = null;
        synchronized (fieldCache) {
            field = fieldCache.get(key);
        }
        if (field == null) {
            Class<?> t = clazz;
            while (t != null) {
                try {
                    field = t.getDeclaredField(fieldName);
                    //如果非 public 要进行此处设置
                    if (!Modifier.isPublic(field.getModifiers()) && tryMakeAccessable) {
                        field.setAccessible(true);
                    }

                    synchronized (fieldCache) {
                        fieldCache.put(key, field);
                    }

                    return field;
                } catch (NoSuchFieldException e) {
                    // Try the superclass next.
                }
                t = t.getSuperclass();
            }
            field = null;
            //找寻 public
            Class<?>[] superClasses = ReflectSupport.superClassesOf(clazz);
            for (Class<?> superClass : superClasses) {
                try {
                    field = superClass.getField(fieldName);
                } catch (NoSuchFieldException e) {
                    // Ignored.
                }
            }

            synchronized (fieldCache) {
                fieldCache.put(key, field);
            }
            return field;
        } else {
            if (tryMakeAccessable) {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
            }
            return field;
        }
    }

    public static Object getStaticFieldValueByName(String className, String fieldName) throws IllegalAccessException {
        try {
            Class<?> hostClass = Class.forName(className);
            return getStaticFieldValue(hostClass, fieldName);
        } catch (Throwable e) {
            ReflectSupport.onError(e);
            return null;
        }
    }

    public static Object getFieldValue(Object fromObj, String fieldName) {
        Class<?> fromObjClass = fromObj.getClass();
        Field field = findField(fromObjClass, fieldName, true);
        return getFieldValue(field, fromObj, false);
    }

    public static Object getFieldValue(Field field, Object obj, boolean tryMakeAccessable) {
        try {
            if (tryMakeAccessable && !field.isAccessible()) {
                field.setAccessible(true);
            } else {
                FieldAccess.isAccessible(field);
            }
            return field.get(obj);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object getFieldValue(Field field, Object obj)
            throws IllegalAccessException {
        return getFieldValue(field, obj, true);
    }

    public static void setFieldValue(Field field, Object obj, Object value, boolean tryMakeAccessable) throws IllegalAccessException {
        if (tryMakeAccessable && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            FieldAccess.isAccessible(field);
        }
        field.set(obj, value);
    }

    public static String cacheKey(Class<?> clazz, String fieldName) {
        StringBuilder sb = new StringBuilder();
        sb.append(clazz.toString()).append("#").append(fieldName);
        return sb.toString();
    }
}
