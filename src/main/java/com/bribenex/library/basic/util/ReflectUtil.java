/*
 * Wraps a class and, once newInstance has run, an object created from it. newInstance picks the
 * first declared constructor whose parameter types accept the given arguments and returns a new
 * wrapper holding the created object. get then hands back that object cast to the caller's type,
 * or null if newInstance was never called.
 */
package com.bribenex.library.basic.util;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;

/**
 * 反射：ReflectUtil.reflect(clazz).newInstance(args).get()
 */
public final class ReflectUtil {

    private final Class<?> type;
    private final Object object;

    private ReflectUtil(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtil reflect(Class<?> clazz) {
        return new ReflectUtil(clazz, null);
    }

    /**
     * 用参数类型相符的构造方法（可为非 public）创建实例，找不到或创建失败抛出 IllegalStateException
     */
    public ReflectUtil newInstance(Object... args) {
        // getDeclaredConstructors has no specified order, so when several constructors accept the
        // arguments, such as ones taking Object and String for a String argument, which one runs
        // is not fixed.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (isMatch(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    return new ReflectUtil(type, constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("没有匹配的构造方法: " + type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static boolean isMatch(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument matches any reference parameter but no primitive one; other
            // arguments are checked against the boxed form of the parameter type, so an Integer
            // fits an int parameter.
            if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
