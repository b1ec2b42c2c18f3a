package com.example.chatbird.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the class that a subclass gives as the first type argument of its generic superclass
 * (class Loader extends Base<Foo> gives Foo), for parsing cached JSON into it.
 */
public class GenericUtils {

    public static Class getGenericType(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        return null;
    }
}
