/*
 * Reflection helpers that look up a method or field by name, make it accessible, and call or read
 * it. Almost every helper swallows each Throwable and returns null instead.
 */
package com.tencent.mtt.base.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object invokeStaticMethod(Class<?> classType, String methodName, Class<?>[] argTypes, Object... arguments) {
        try {
            // getMethod finds only public methods, including inherited ones.
            Method method = classType.getMethod(methodName, argTypes);
            method.setAccessible(true);
            return method.invoke(null, arguments);
        } catch (Throwable th) {
            return null;
        }
    }

    public static Object getFieldValue(Object object, String fieldName) {
        return getDeclaredFieldValue(object, null, fieldName);
    }

    public static Object getDeclaredFieldValue(Object object, String className, String fieldName) {
        if (object == null) {
            return null;
        }
        try {
            Class<?> classType;
            if (className != null) {
                classType = Class.forName(className);
            } else {
                classType = object.getClass();
            }
            // getDeclaredField searches only the named class or the object's own class, never its
            // superclasses, so an inherited field returns null.
            Field field = classType.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (Throwable th) {
            return null;
        }
    }

    public static Object invokeMethod(Object object, String methodName, Class<?>[] argTypes, Object... arguments) {
        Object[] obj = null;
        if (object != null) {
            try {
                Method method = object.getClass().getMethod(methodName, argTypes);
                method.setAccessible(true);
                // An empty argument array is passed as null, which reflection accepts for a method
                // with no parameters.
                if (arguments.length != 0) {
                    obj = arguments;
                }
                return method.invoke(object, obj);
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public static Object getStaticFieldValue(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Static fields work with a null object; all failures are silently ignored, so the caller
     * cannot tell whether the write happened.
     */
    public static void setFieldValue(String className, String fieldName, Object object, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(object, value);
        } catch (Throwable th) {
        }
    }

    public static Object invokeNoArgMethod(Object object, String methodName) {
        // Null argTypes makes getMethod match a method with no parameters.
        return invokeMethod(object, methodName, null, new Object[0]);
    }
}
