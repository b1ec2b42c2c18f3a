/*
 * Adds or deletes a friend by POST. The combined methods chain a follow-up fetch of the person's
 * details from VirtualRepository, so their subscriber receives the detail bean rather than the add
 * or delete result. Each single request fails the stream when the response has no data, and that
 * failure also stops the follow-up fetch.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.AddFriendApi;
import com.example.chatbird.http.api.DeleteFriendApi;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.util.TimeUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

/**
 * 好友新增、删除数据仓库
 */
public class FriendRepository {

    /**
     * Both combined methods use this instance to build the detail request.
     */
    private VirtualRepository virtualRepository = new VirtualRepository();

    /**
     * The pid argument is sent through setUserId and the userId argument through setPid, while
     * createTime is passed through unchanged.
     */
    public Observable<AddFriendApi.Bean> addFriend(LifecycleOwner owner, String pid, String userId, long createTime) {
        return Observable.fromCallable(() ->
                        EasyHttp.post(owner)
                                .api(new AddFriendApi()
                                        .setUserId(pid)
                                        .setPid(userId)
                                        .setCreateTime(createTime))
                                .execute(new ResponseClass<AddFriendApi.Bean>() {
                                }))
                .map(response -> {
                    if (response.data == null) {
                        throw new Exception("数据为空");
                    }


                    return response;
                });
    }

    /**
     * The detail Observable is created up front, but flatMap subscribes to it only after the add
     * emits, and the add result is dropped. If the add errors, for example on null data, the
     * detail request never starts. The add uses the current time in seconds from TimeUtils as its
     * create time.
     */
    public Observable<GetPersionDetailApi.Bean> addFriendAndGetInfo(LifecycleOwner owner, String pid, String userId) {
        // 1. 先创建第一个网络请求
        Observable<AddFriendApi.Bean> addFriendObservable = addFriend(owner, pid, userId,TimeUtils.getCurrentTimeSeconds());

        // 2. 创建第二个网络请求
        Observable<GetPersionDetailApi.Bean> getVirtualInfoObservable = virtualRepository.getVirtualDetailInfo(owner, pid, userId);

        // 3. 使用 flatMap 串联
        return addFriendObservable.flatMap(addFriendResponse -> {
            // 当第一个请求成功后，开始第二个请求，并将结果传递下去
            return getVirtualInfoObservable;
        });
    }

    /**
     * Unlike addFriend, pid and userId go to their matching setters here, and the response is
     * parsed as AddFriendApi.Bean.
     */
    public Observable<AddFriendApi.Bean> deleteFriend(LifecycleOwner owner, String pid, String userId, long createTime) {
        return Observable.fromCallable(() ->
                        EasyHttp.post(owner)
                                .api(new DeleteFriendApi()
                                        .setPid(pid)
                                        .setUserId(userId)
                                        .setCreateTime(createTime))
                                .execute(new ResponseClass<AddFriendApi.Bean>() {
                                }))
                .map(response -> {
                    // Null data becomes an error, which ends any chain built on this Observable.
                    if (response.data == null) {
                        throw new Exception("数据为空");
                    }
                    return response;
                });
    }

    public Observable<GetPersionDetailApi.Bean> deleteFriendAndGetInfo(LifecycleOwner owner, String pid, String userId, long createTime) {
        // deleteFriend 的参数顺序与本方法相反
        Observable<AddFriendApi.Bean> finalObservable = deleteFriend(owner, userId, pid, createTime);
        // 删除后重新获取好友详情
        Observable<GetPersionDetailApi.Bean> virtualObservable = virtualRepository.getVirtualDetailInfo(owner, pid, userId);
        // As in addFriendAndGetInfo, the delete result is discarded and the detail fetch is
        // subscribed only after the delete succeeds. Here the caller supplies createTime.
        return finalObservable.flatMap(addFriendResponse -> virtualObservable);
    }
}
