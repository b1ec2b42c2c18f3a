package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: helpers for turning request
 * classes into parameters (reflection over their fields) and for main-thread callbacks.
 */
public final class EasyUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private EasyUtils() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /** Null, or a collection or map without elements: such a value is not sent. */
    public static boolean isEmpty(Object object) {
        return object == null
                || (object instanceof Collection && ((Collection<?>) object).isEmpty())
                || (object instanceof Map && ((Map<?, ?>) object).isEmpty());
    }

    /** True when one of the sent fields holds a file (File, File[] or a collection of File). */
    public static boolean isMultipart(List<Field> fields) {
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(HttpIgnore.class)) {
                continue;
            }
            Class<?> type = field.getType();
            if (File.class.isAssignableFrom(type) || File[].class.isAssignableFrom(type)) {
                return true;
            }
            Type generic = field.getGenericType();
            if (Collection.class.isAssignableFrom(type) && generic instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
                if (arguments.length == 1 && arguments[0] == File.class) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True for an object whose fields are its content: not a string, number, collection, file... */
    public static boolean isBeanType(Object object) {
        if (object == null || object instanceof CharSequence || object instanceof Number
                || object instanceof Boolean || object instanceof Character || object instanceof Enum
                || object instanceof Collection || object instanceof Map || object instanceof File
                || object instanceof JSONObject || object instanceof JSONArray
                || object.getClass().isArray()) {
            return false;
        }
        String name = object.getClass().getName();
        return !name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.");
    }

    /** The instance fields of a request class or bean, superclasses first, Object excluded. */
    public static List<Field> getFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        while (clazz != null && clazz != Object.class) {
            fields.addAll(0, Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        fields.removeIf(field -> Modifier.isStatic(field.getModifiers()) || field.isSynthetic());
        return fields;
    }

    /** The sent name of a field: its @HttpRename value, else its own name. */
    public static String getFieldName(Field field) {
        HttpRename rename = field.getAnnotation(HttpRename.class);
        return rename != null ? rename.value() : field.getName();
    }

    /** A bean's non-null, non-ignored fields by name; nested beans, lists and maps are converted too. */
    public static HashMap<String, Object> beanToHashMap(Object bean) {
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : getFields(bean.getClass())) {
            if (field.isAnnotationPresent(HttpIgnore.class)) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(bean);
                if (value != null) {
                    map.put(getFieldName(field), toJsonValue(value));
                }
            } catch (IllegalAccessException e) {
                EasyLog.print(e);
            }
        }
        return map;
    }

    public static JSONObject mapToJsonObject(Map<?, ?> map) {
        JSONObject object = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            try {
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                EasyLog.print(e);
            }
        }
        return object;
    }

    public static JSONArray listToJsonArray(List<?> list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(item == null ? JSONObject.NULL : toJsonValue(item));
        }
        return array;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            return mapToJsonObject((Map<?, ?>) value);
        }
        if (value instanceof List) {
            return listToJsonArray((List<?>) value);
        }
        if (value instanceof Collection) {
            return listToJsonArray(new ArrayList<>((Collection<?>) value));
        }
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
            return listToJsonArray(list);
        }
        if (isBeanType(value)) {
            return mapToJsonObject(beanToHashMap(value));
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    /**
     * The result type a listener or ResponseClass asks for: the type argument of OnHttpListener
     * or ResponseClass in the object's class hierarchy, Object when it is not known.
     */
    public static Type getResultType(Object object) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Type type : clazz.getGenericInterfaces()) {
                Type argument = typeArgumentOf(type, OnHttpListener.class);
                if (argument != null) {
                    return argument;
                }
            }
            Type argument = typeArgumentOf(clazz.getGenericSuperclass(), ResponseClass.class);
            if (argument != null) {
                return argument;
            }
        }
        return Object.class;
    }

    private static Type typeArgumentOf(Type type, Class<?> raw) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == raw) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            return argument instanceof Class || argument instanceof ParameterizedType ? argument : Object.class;
        }
        return null;
    }
}
