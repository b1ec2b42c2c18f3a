/*
 * Posts an API object's fields as an HTTP request and streams the reply as server-sent events.
 * Callers set the API with api(), optionally call tag(), register a listener with
 * setEventSourceListener(), then call newEventSource() with the class that each event's data is
 * parsed into. createRequest() reflects over the API object's fields, sending each one as a header
 * or as a form or JSON body parameter, and builds the URL from the configured host, path and API.
 * The OkHttp SSE factory then drives an inner listener, which logs each callback and forwards it
 * to the caller's SSEEventListener with the parsed data.
 */
package com.example.chatbird.http.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.util.LogUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.config.IRequestType;
import com.hjq.http.lifecycle.HttpLifecycleManager;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.BodyRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class PostSSERequest extends BodyRequest<PostSSERequest> {

    private static final String TAG = "PostSSERequest";

    /**
     * Caller-facing callbacks mirroring OkHttp's EventSourceListener, except that onEvent receives
     * data already parsed into T, or null when parsing fails or yields nothing.
     */
    public interface SSEEventListener<T> {
        void onClosed(EventSource eventSource);

        void onEvent(EventSource eventSource, String id, String type, @Nullable T data);

        void onFailure(EventSource eventSource, Throwable t, Response response);

        void onOpen(@NonNull EventSource eventSource, Response response);
    }

    /**
     * Kept so that newEventSource can check the host is still active before it starts.
     */
    private final LifecycleOwner mLifecycleOwner;

    private IRequestHandler mRequestHandler = EasyConfig.getInstance().getHandler();

    /**
     * Body type, path and host are read from the global server config captured when this object is
     * constructed; createRequest uses them to pick the encoding and build the URL.
     */
    @SuppressWarnings("rawtypes")
    private IRequestType mRequestType = EasyConfig.getInstance().getServer();
    private IRequestPath mRequestPath = EasyConfig.getInstance().getServer();
    private IRequestHost mRequestHost = EasyConfig.getInstance().getServer();
    private IRequestClient mRequestClient = EasyConfig.getInstance().getServer();

    // 接口地址管理类
    private IRequestApi mRequestApi;
    // 请求标记
    private String mTag;

    /**
     * Stored with a wildcard type and cast back to the T chosen in newEventSource, so the
     * listener's type must match the class passed there.
     */
    private SSEEventListener<?> sseEventListener;

    public PostSSERequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * 获取请求方式
     */
    @Override
    public String getRequestMethod() {
        return HttpMethod.POST.toString();
    }

    @NonNull
    private Request createRequest() {
        // Local copy, so switching to FORM for a multipart upload affects only this request, not
        // the shared server config.
        BodyType bodyType = mRequestType.getType();

        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();

        List<Field> fields = new ArrayList<>();

        // 固定写法，这里做的是递归找父类，也把父类所有变量找出来
        Class<?> clazz = mRequestApi.getClass();
        do {
            // Inserting each class's fields at index 0 puts superclass fields before subclass
            // ones, so parent parameters are processed first; the walk stops before Object.
            fields.addAll(0, Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        } while (clazz != null && !Object.class.equals(clazz));


        // 是否上传的是单个或多个文件
        params.setMultipart(EasyUtils.isMultipart(fields));
        if (params.isMultipart()) {
            // 如果是多文件上传就需要使用表单格式
            bodyType = BodyType.FORM;
        }


        for (Field field : fields) {
            // Lets private API fields be read; if a read still fails, it is logged in the catch
            // below and only that field is skipped.
            field.setAccessible(true);
            try {

                Object fieldValue = field.get(mRequestApi);
                String fieldName;

                HttpRename httpRename = field.getAnnotation(HttpRename.class);

                // A @HttpRename name bypasses the synthetic-field filters in the else branch.
                if (httpRename != null) {
                    // 通过注解重命名字段名
                    fieldName = httpRename.value();
                } else {
                    fieldName = field.getName();
                    // 过滤内部类持有的外部类引用
                    if (fieldName.matches("this\\$\\d+")) {
                        continue;
                    }
                    // 过滤 Kotlin 类对象中的 Companion 字段
                    if ("Companion".equals(fieldName)) {
                        continue;
                    }
                }

                // Because superclass fields come first, a subclass field marked ignored also
                // removes a same-named value that a parent field already stored.
                if (field.isAnnotationPresent(HttpIgnore.class)) {
                    // 排除这个参数不进行请求
                    if (field.isAnnotationPresent(HttpHeader.class)) {
                        headers.remove(fieldName);
                    } else {
                        params.remove(fieldName);
                    }
                    continue;
                }

                if (EasyUtils.isEmpty(fieldValue)) {
                    // 对象为空或者对象是集合且没有任何元素则不参与请求
                    continue;
                }

                if (field.isAnnotationPresent(HttpHeader.class)) {
                    // 参数是通过请求头传递的
                    if (fieldValue instanceof Map) {
                        // A Map header field becomes one header per entry with non-null key and
                        // value; the field's own name is not used.
                        Map<?, ?> hashMap = (Map<?, ?>) fieldValue;
                        for (Object key : hashMap.keySet()) {
                            if (key == null || hashMap.get(key) == null) {
                                continue;
                            }
                            headers.put(String.valueOf(key), String.valueOf(hashMap.get(key)));
                        }
                    } else {
                        headers.put(fieldName, String.valueOf(fieldValue));
                    }
                    continue;
                }

                switch (bodyType) {
                    case FORM: {
                        // In FORM, a Map field is flattened into top-level parameters under its
                        // own keys, skipping null keys and values, and the field name is dropped.
                        if (fieldValue instanceof Map) {
                            Map<?, ?> hashMap = (Map<?, ?>) fieldValue;
                            for (Object key : hashMap.keySet()) {
                                if (key == null || hashMap.get(key) == null) {
                                    continue;
                                }
                                params.put(String.valueOf(key), hashMap.get(key));
                            }
                        } else {
                            params.put(fieldName, fieldValue);
                        }
                        break;
                    }
                    case JSON: {
                        // In JSON, lists, maps and beans become JSON arrays or objects nested
                        // under the field name, unlike FORM, which flattens maps.
                        if (fieldValue instanceof List) {
                            List<?> fieldList = (List<?>) fieldValue;
                            params.put(fieldName, EasyUtils.listToJsonArray(fieldList));
                        } else if (fieldValue instanceof Map) {
                            params.put(fieldName, EasyUtils.mapToJsonObject((Map<?, ?>) fieldValue));
                        } else {
                            if (EasyUtils.isBeanType(fieldValue)) {
                                // 如果是 JavaBean 类或者类属性可以转成 Map 对象
                                Map<?, ?> jsonObject = EasyUtils.beanToHashMap(fieldValue);
                                params.put(fieldName, EasyUtils.mapToJsonObject(jsonObject));
                            } else {
                                // 基础数据类型或字符串
                                params.put(fieldName, fieldValue);
                            }
                        }
                        break;
                    }
                }

            } catch (IllegalAccessException e) {
                EasyLog.print(e);
            }
        }

        // 请求域名
        String host = mRequestHost.getHost();
        // 请求路径
        String path = mRequestPath.getPath();
        // 请求地址
        String url = host + path + mRequestApi.getApi();

        // 添加自定义参数和请求头
        IRequestInterceptor interceptor = EasyConfig.getInstance().getInterceptor();
        // The global interceptor runs after the fields are collected, so it can add to or change
        // the parameters and headers taken from them.
        if (interceptor != null) {
            interceptor.interceptArguments(mRequestApi, params, headers);
        }

        // Passes the possibly FORM-forced bodyType rather than the server's type.
        return createRequest(url, mTag, params, headers, bodyType);
    }

    /**
     * api() must be set first, because createRequest reads mRequestApi.
     */
    public <T> void newEventSource(Class<T> mType) {
        // Checks the lifecycle before building anything, and throws rather than silently dropping
        // the request.
        if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
            // 宿主已被销毁，请求无法进行
            LogUtils.dLocal(TAG, "宿主已被销毁，请求无法进行");
            throw new IllegalStateException("The host has been destroyed and the request cannot proceed");
        }

        // Logs the caller's stack through EasyLog to show where the stream was opened.
        EasyLog.print(new Throwable().getStackTrace());
        Request request = createRequest();

        @SuppressWarnings("unchecked")
        final SSEEventListener<T> listener = (SSEEventListener<T>) sseEventListener;
        // Without a listener, the request is built but no connection is opened.
        if (listener != null) {
            // Creates a new factory on the shared OkHttp client for each call; the stream opens
            // asynchronously, and callbacks arrive on OkHttp's background threads.
            EventSource.Factory factory = EventSources.createFactory(EasyConfig.getInstance().getClient());
            factory.newEventSource(request, new EventSourceListener() {
                @Override
                public void onClosed(@NonNull EventSource eventSource) {
                    LogUtils.dLocal(TAG, "EventSourceListener onClosed");
                    listener.onClosed(eventSource);
                }

                @Override
                public void onEvent(@NonNull EventSource eventSource, String id, String type, @NonNull String data) {
                    LogUtils.dLocal(TAG, "EventSourceListener onEvent: " + data);

                    T object = null;
                    // Strips a literal "data:" prefix left inside the payload; for example,
                    // data:{"a":1} is parsed as {"a":1}.
                    if (data.startsWith("data:")) {//根据后台情况而定
                        data = data.substring(5);
                        try {
                            // Lenient Gson accepts loosely formed JSON; a JsonSyntaxException is
                            // printed and leaves object null.
                            object = new GsonBuilder().setLenient().create().fromJson(data, mType);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    } else if(!TextUtils.isEmpty(data)){//有的情况没有data:
                        try {
                            object = new GsonBuilder().setLenient().create().fromJson(data, mType);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    // Fires for every event, including ones that failed to parse, so listeners
                    // must handle null data.
                    listener.onEvent(eventSource, id, type, object);
                }

                @Override
                public void onFailure(@NonNull EventSource eventSource, Throwable t, Response response) {
                    LogUtils.dLocal(TAG, "EventSourceListener onFailure: " + t);
                    listener.onFailure(eventSource, t, response);
                }

                @Override
                public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                    LogUtils.dLocal(TAG, "EventSourceListener onOpen: " + response);
                    listener.onOpen(eventSource, response);
                }
            });
        }
    }

    /**
     * Stores the listener for the next newEventSource call; the last one set is the one used.
     */
    public <T> PostSSERequest setEventSourceListener(SSEEventListener<T> listener) {
        sseEventListener = listener;
        return this;
    }


    /**
     * 设置请求接口
     */
    @Override
    public PostSSERequest api(IRequestApi api) {
        // Kept locally because createRequest reflects over this API object and builds the URL from
        // it.
        mRequestApi = api;
        return super.api(api);
    }


    /**
     * 设置请求标签
     */
    @Override
    public PostSSERequest tag(String tag) {
        // Kept for createRequest, which passes it into the built Request.
        mTag = tag;
        return super.tag(tag);
    }

}
