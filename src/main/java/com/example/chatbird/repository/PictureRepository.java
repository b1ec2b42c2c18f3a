/*
 * Requests picture records and circle group pictures by GET when subscribed. Only the record list
 * is validated: a null response or a non-empty error code becomes an error. The group picture
 * stream emits the raw response.
 */
package com.example.chatbird.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.http.api.PictureRecordListApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

/**
 *  请求图片记录数据仓库
 */
public class PictureRepository {
    public Observable<PictureRecordListApi.Bean> PictureRecordList(LifecycleOwner owner) {
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new PictureRecordListApi())
                                .execute(new ResponseClass<PictureRecordListApi.Bean>() {}))
                .map(response -> {
                    // 检查响应是否有效
                    if (response == null) {
                        // Reaching this line ends the stream with onError carrying this message.
                        throw new Exception("数据获取失败");
                    }
                    // 检查错误码
                    if (!TextUtils.isEmpty(response.errorCode)) {
                        // The server's error code itself becomes the exception message, so
                        // subscribers read it from the error.
                        throw new Exception(response.errorCode);
                    }

                    return response;
                });
    }

    // 图片展示 - 获取圈子群图片
    public Observable<CircleGroupPictureApi.Bean> getCircleGroupPictures(LifecycleOwner owner) {
        // No map and no scheduler are applied, so the response is emitted as received, on the
        // subscribing thread.
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new CircleGroupPictureApi())
                                .execute(new ResponseClass<CircleGroupPictureApi.Bean>() {}));
    }
}
