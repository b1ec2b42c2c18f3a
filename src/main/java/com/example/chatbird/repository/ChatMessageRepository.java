/*
 * Wraps the chat screen's HTTP calls as cold Observables: history messages, picture records, chat
 * background read and write, voice call duration and push-call rejection.
 * getHistoryMessagesAndBlurredPictures zips the pictures and history requests into one
 * ChatMessageModel, turning error codes into errors and null lists into empty ones.
 * setChatBackgroundImage reads the user id from AccountManager rather than taking it as a
 * parameter.
 */
package com.example.chatbird.repository;

import app.core.AccountManager;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.GetBackgroundApi;
import com.example.chatbird.http.api.GetHistoryMessagesApi;
import com.example.chatbird.http.api.GetVoiceCallDurationApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.http.api.PictureRecordListApi;
import com.example.chatbird.http.api.RejectPushCallApi;
import com.example.chatbird.http.api.SetChatBackgroundApi;
import com.example.chatbird.http.model.ChatMessageModel;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ChatMessageRepository {


    public Observable<GetHistoryMessagesApi.Bean> getHistoryMessages(LifecycleOwner lifecycleOwner, String pid, long timestamp, String userId) {

        return Observable.fromCallable(
                () -> {
                    // The pid is sent as the virtual person id and the timestamp is sent as given.
                    // The identity map below leaves the Bean unchanged.
                    GetHistoryMessagesApi getPicturesApi = new GetHistoryMessagesApi();
                    getPicturesApi.setUserId(userId);
                    getPicturesApi.setVirtualPersonId(pid);
                    getPicturesApi.setTimestamp(timestamp);
                    return EasyHttp.get(lifecycleOwner)
                            .api(getPicturesApi)
                            .execute(new ResponseClass<GetHistoryMessagesApi.Bean>() {
                            });
                }
        ).map(
                data -> data
        );

    }


    public Observable<PictureRecordListApi.Bean> getPictures(LifecycleOwner lifecycleOwner) {
        return Observable.fromCallable(
                () -> {
                    PictureRecordListApi getPicturesApi = new PictureRecordListApi();
                    return EasyHttp.get(lifecycleOwner)
                            .api(getPicturesApi)
                            .execute(new ResponseClass<PictureRecordListApi.Bean>() {
                            });
                }
        ).map(
                bean -> {
                    // A response without data becomes an error with a fixed message, so a
                    // successful emission always carries a non-null data list.
                    if (bean == null || bean.data == null) {
                        throw new Exception("获取图片列表失败");
                    }
                    return bean;
                }
        );
    }

    public Observable<ChatMessageModel> getHistoryMessagesAndBlurredPictures(LifecycleOwner lifecycleOwner, String pid, long timestamp,String userId) {


        // zip subscribes to both sources and emits once each has emitted one Bean, so the model
        // pairs one picture response with one history response. An error from either source ends
        // the combined stream.
        return Observable.zip(this.getPictures(lifecycleOwner), this.getHistoryMessages(lifecycleOwner, pid, timestamp, userId), (pictures, history) -> {
            ChatMessageModel model = new ChatMessageModel();
            model.picBean = pictures;
            model.messageBean = history;
            // Error codes are checked after the model is filled. The pictures code is checked
            // first, so when both responses carry codes, the emitted error message is the pictures
            // one.
            if(!TextUtils.isEmpty(pictures.errorCode)){
                throw new Exception(pictures.errorCode);
            }
            if(!TextUtils.isEmpty(history.errorCode)){
                throw new Exception(history.errorCode);
            }
            if(model.picBean.data==null){
                model.picBean.data=new ArrayList<>();
            }
            // A null history list is replaced with an empty one so consumers can iterate without
            // null checks.
            if(model.messageBean.getData()==null){
                model.messageBean.setData(new ArrayList<>());
            }

            return model;
        });


    }


    /**
     * 获取聊天背景图
     */
    public Observable<GetBackgroundApi.Bean> getChatBackgroundImage(LifecycleOwner provider, String userId, String pid) {

        return Observable.fromCallable(() ->
                EasyHttp.get(provider).api(new GetBackgroundApi().setUserId(userId).setPid(pid)).execute(new ResponseClass<GetBackgroundApi.Bean>() {
                })
        );
    }

    /**
     * 设置聊天背景图
     */
    public Observable<SetChatBackgroundApi.Bean> setChatBackgroundImage(LifecycleOwner provider, String pid, String url) {
        return Observable.fromCallable(
                () -> {
                    // The user id is read at subscription time, and an empty string is sent when
                    // there is no login info.
                    LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
                    String userId = loginInfo == null ? "" : loginInfo.userId;
                    return EasyHttp.post(provider).api(new SetChatBackgroundApi().setPid(pid).setUserId(userId).setUrl(url)).execute(new ResponseClass<SetChatBackgroundApi.Bean>() {
                    });
                }
        );
    }


    /**
     * 获取语音通话时长
     */
    public Observable<GetVoiceCallDurationApi.Bean> getVoiceCallDuration(LifecycleOwner provider) {

        return Observable.fromCallable(() ->
                EasyHttp.get(provider).api(new GetVoiceCallDurationApi()).execute(new ResponseClass<GetVoiceCallDurationApi.Bean>() {
                }));
    }

    public Observable<RejectPushCallApi.Response> rejectPushCall(LifecycleOwner lifecycleOwner, String userId, String virtualPersonId, Integer status) {

        // status is unboxed inside the callable, so a null status surfaces as a
        // NullPointerException through onError rather than when this method is called.
        return Observable.fromCallable(
                () ->
                        EasyHttp.post(lifecycleOwner)
                                .api(new RejectPushCallApi(userId, virtualPersonId, status.intValue()))
                                .execute(new ResponseClass<RejectPushCallApi.Response>() {
                                })
        );

    }

}
