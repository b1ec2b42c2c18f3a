package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.lifecycle.HttpLifecycleManager;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: one request, run for real on
 * OkHttp. The request class's instance fields (less @HttpIgnore ones, named by @HttpRename,
 * @HttpHeader ones as headers) become the parameters, EasyConfig's interceptor may add to them,
 * the response goes through EasyConfig's IRequestHandler, callbacks come on the main thread, and
 * calls that time out or cannot connect are sent again up to EasyConfig's retry count.
 */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private final IRequestServer mServer = EasyConfig.getInstance().getServer();
    private IRequestApi mRequestApi;
    private String mHost;
    private String mTag;

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract String getRequestMethod();

    /** Builds the OkHttp request from the collected parameters and headers. */
    protected abstract Request createRequest(String url, String tag, HttpParams params,
                                             HttpHeaders headers, BodyType bodyType);

    public T api(IRequestApi api) {
        mRequestApi = api;
        if (api instanceof IRequestHost) {
            mHost = ((IRequestHost) api).getHost();
        }
        return (T) this;
    }

    /** Sends this request to another host; path, body type and client stay the server's. */
    public T server(String host) {
        mHost = host;
        return (T) this;
    }

    public T tag(String tag) {
        mTag = tag;
        return (T) this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    protected BodyType getBodyType() {
        return mServer.getType();
    }

    private Request buildRequest() {
        if (mRequestApi == null) {
            throw new IllegalArgumentException("No request api: call api(...) first");
        }
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        List<Field> fields = EasyUtils.getFields(mRequestApi.getClass());
        params.setMultipart(EasyUtils.isMultipart(fields));
        BodyType bodyType = params.isMultipart() ? BodyType.FORM : getBodyType();

        for (Field field : fields) {
            String name = EasyUtils.getFieldName(field);
            boolean header = field.isAnnotationPresent(HttpHeader.class);
            if (field.isAnnotationPresent(HttpIgnore.class)) {
                // An ignored field also drops a same-named value from a superclass field.
                if (header) {
                    headers.remove(name);
                } else {
                    params.remove(name);
                }
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(mRequestApi);
            } catch (IllegalAccessException e) {
                EasyLog.print(e);
                continue;
            }
            if (EasyUtils.isEmpty(value)) {
                continue;
            }
            if (header || (bodyType == BodyType.FORM && value instanceof Map)) {
                if (value instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        if (entry.getKey() == null || entry.getValue() == null) {
                            continue;
                        }
                        if (header) {
                            headers.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        } else {
                            params.put(String.valueOf(entry.getKey()), entry.getValue());
                        }
                    }
                } else {
                    headers.put(name, String.valueOf(value));
                }
            } else if (bodyType == BodyType.JSON && value instanceof List) {
                params.put(name, EasyUtils.listToJsonArray((List<?>) value));
            } else if (bodyType == BodyType.JSON && value instanceof Map) {
                params.put(name, EasyUtils.mapToJsonObject((Map<?, ?>) value));
            } else if (bodyType == BodyType.JSON && EasyUtils.isBeanType(value)) {
                params.put(name, EasyUtils.mapToJsonObject(EasyUtils.beanToHashMap(value)));
            } else {
                params.put(name, value);
            }
        }

        String host = mHost != null ? mHost : mServer.getHost();
        String url = host + mServer.getPath() + mRequestApi.getApi();
        IRequestInterceptor interceptor = EasyConfig.getInstance().getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(mRequestApi, params, headers);
        }
        Request request = createRequest(url, mTag, params, headers, bodyType);
        EasyLog.print(request.method() + " " + request.url());
        return request;
    }

    private OkHttpClient getClient() {
        return mServer.getClient();
    }

    private static boolean isRetryable(IOException e, Call call) {
        return !call.isCanceled() && (e instanceof SocketTimeoutException || e instanceof ConnectException);
    }

    /**
     * Sends the request in the background. The callbacks run on the main thread; none runs once
     * the lifecycle owner is destroyed (its calls are then cancelled).
     */
    public void request(OnHttpListener<?> listener) {
        if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
            EasyLog.print("The host has been destroyed and the request cannot proceed");
            return;
        }
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = EasyUtils.getResultType(listener);
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        Call call;
        try {
            call = getClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            Exception failure = handler.requestFail(this, e);
            dispatch(() -> {
                callback.onFail(failure);
            });
            return;
        }
        int[] retriesLeft = {EasyConfig.getInstance().getRetryCount()};
        dispatch(() -> callback.onStart(call));
        HttpLifecycleManager.bind(mLifecycleOwner, call);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call current, Response response) {
                HttpLifecycleManager.unbind(mLifecycleOwner, current);
                try (Response closed = response) {
                    Object result = handler.requestSucceed(HttpRequest.this, closed, type);
                    dispatch(() -> {
                        callback.onSucceed(result);
                        callback.onEnd(call);
                    });
                } catch (Exception e) {
                    fail(e);
                }
            }

            @Override
            public void onFailure(Call current, IOException e) {
                HttpLifecycleManager.unbind(mLifecycleOwner, current);
                if (isRetryable(e, current) && retriesLeft[0]-- > 0
                        && HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                    EasyLog.print("Retrying after " + e);
                    Call retry = current.clone();
                    HttpLifecycleManager.bind(mLifecycleOwner, retry);
                    retry.enqueue(this);
                    return;
                }
                fail(e);
            }

            private void fail(Exception e) {
                Exception failure = handler.requestFail(HttpRequest.this, e);
                dispatch(() -> {
                    callback.onFail(failure);
                    callback.onEnd(call);
                });
            }
        });
    }

    private void dispatch(Runnable runnable) {
        EasyUtils.runOnMainThread(() -> {
            if (HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                runnable.run();
            }
        });
    }

    /**
     * Sends the request on the calling thread (not the main thread) and returns the handler's
     * result; a failure is thrown as the exception the handler's requestFail returns.
     */
    public <B> B execute(ResponseClass<B> responseClass) throws Exception {
        if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
            throw new IllegalStateException("The host has been destroyed and the request cannot proceed");
        }
        Type type = EasyUtils.getResultType(responseClass);
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        Call call;
        try {
            call = getClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            throw handler.requestFail(this, e);
        }
        int retriesLeft = EasyConfig.getInstance().getRetryCount();
        while (true) {
            Response response;
            Call current = call;
            HttpLifecycleManager.bind(mLifecycleOwner, current);
            try {
                response = current.execute();
            } catch (IOException e) {
                if (isRetryable(e, current) && retriesLeft-- > 0) {
                    EasyLog.print("Retrying after " + e);
                    call = current.clone();
                    continue;
                }
                throw handler.requestFail(this, e);
            } finally {
                HttpLifecycleManager.unbind(mLifecycleOwner, current);
            }
            try (Response closed = response) {
                return (B) handler.requestSucceed(this, closed, type);
            } catch (Exception e) {
                throw handler.requestFail(this, e);
            }
        }
    }
}
