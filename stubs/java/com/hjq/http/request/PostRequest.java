package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: a POST request (see
 * BodyRequest for how the body is built).
 */
public final class PostRequest extends BodyRequest<PostRequest> {

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public String getRequestMethod() {
        return HttpMethod.POST.toString();
    }
}
