/*
 * Wraps the app's virtual-person and story endpoints as RxJava Observables, so callers subscribe
 * instead of calling EasyHttp directly. Most methods build an API object inside
 * Observable.fromCallable and run EasyHttp's blocking execute. Because of that, nothing is sent
 * until subscription, and a thrown exception reaches subscribers as onError. The first three
 * methods apply no scheduler; the rest go through RxThreadCompose.observableToMain, except the
 * rewrite-story stream, which sets its own schedulers. That stream uses Observable.create over a
 * server-sent-event request, mapping parsed events to onNext, a close to onComplete and a failure
 * to onError. The class holds no state beyond its log tag, and it reads the user id from
 * AccountManager where the caller does not pass one in.
 */
package com.example.chatbird.repository;

import app.core.AccountManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.GetPersonIntimacyApi;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.http.api.virtual.AccompanyCheckApi;
import com.example.chatbird.http.api.virtual.ClearNewFlagApi;
import com.example.chatbird.http.api.virtual.GetAlbumPicturesApi;
import com.example.chatbird.http.api.virtual.GetEndingOptionsApi;
import com.example.chatbird.http.api.virtual.GetStoryLineApi;
import com.example.chatbird.http.api.virtual.ReportStoryStatusApi;
import com.example.chatbird.http.api.virtual.ResetStoryLineApi;
import com.example.chatbird.http.api.virtual.RewriteStoryApi;
import com.example.chatbird.http.api.virtual.RewriteStorySSEApi;
import com.example.chatbird.http.api.virtual.SelectEndingApi;
import com.example.chatbird.http.request.PostSSERequest;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import event.EventBus;
import event.EventType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.sse.EventSource;

public class VirtualRepository {

    /**
     * Tag for the LogUtils calls in the rewrite paths.
     */
    public static final String TAG = "VirtualRepository";
    /**
     * Fetches the virtual list with a GET, and the map step returns the response unchanged. With
     * no scheduler, the blocking call runs on whichever thread subscribes, so callers must
     * subscribe off the Android main thread.
     */
    public Observable<VirtualListApi.Bean> fetchVirtualList(LifecycleOwner lifecycleOwner) {
        return Observable.fromCallable(()-> {
            return EasyHttp.get(lifecycleOwner)
                    .api(new VirtualListApi())
                    .execute(new ResponseClass<VirtualListApi.Bean>() {
                    });
        })
        .map(response -> {
            return response;
        });
    }

    /**
     * Loads one person's detail for userId and pid. Like fetchVirtualList, it applies no
     * scheduler, so the caller chooses the threads.
     */
    public Observable<GetPersionDetailApi.Bean> getVirtualDetailInfo(LifecycleOwner lifecycleOwner, String userId, String pid) {
        return Observable.fromCallable(()-> {
                    return EasyHttp.get(lifecycleOwner)
                            .api(new GetPersionDetailApi().setUserId(userId).setPid(pid))
                            .execute(new ResponseClass<GetPersionDetailApi.Bean>() {
                    });
                })
        .map(response -> {
            // Broadcast the person data before checking that it is present
            EventBus.getInstance().post("UPDATE_PERSON_DATA", EventType.CIRCLE_TYPE, response.getData());
            // Throwing inside map ends the stream with onError, so subscribers only ever receive
            // responses whose data is non-null, although EventBus listeners have already seen the
            // null.
            if (response.getData() == null) {
                throw new Exception("数据为空");
            }
            return response;
        });
    }

    /**
     * Fetches intimacy data for a user and person pair, and the response passes through map
     * unchanged. No scheduler is applied here either.
     */
    public Observable<GetPersonIntimacyApi.Bean> fetchPersonIntimacyApi(LifecycleOwner lifecycleOwner, String userId, String pid) {
        return Observable.fromCallable(()-> {
            return EasyHttp.get(lifecycleOwner)
                    .api(new GetPersonIntimacyApi()
                            .setUserId(userId).setPid(pid))
                    .execute(new ResponseClass<GetPersonIntimacyApi.Bean>() {
            });
        }).map(response -> {
            return response;
        });
    }

    /**
     * Fetches the album pictures of person pid. Threading is left to
     * RxThreadCompose.observableToMain, as in every method below except the SSE stream.
     */
    public Observable<GetAlbumPicturesApi.Bean> fetchPersonAlbum(LifecycleOwner lifecycleOwner, String pid) {
        return Observable.fromCallable(()-> {
            return EasyHttp.get(lifecycleOwner)
                    .api(new GetAlbumPicturesApi().setPid(pid))
                    .execute(new ResponseClass<GetAlbumPicturesApi.Bean>() {
                    });
        }).compose(RxThreadCompose.observableToMain());
    }

    public Observable<AccompanyCheckApi.AccompanyCheckBean> fetchCheckAccompany(LifecycleOwner lifecycleOwner, String pid) {
        return Observable.fromCallable(()-> {
            var api = new AccompanyCheckApi();
            api.setPid(pid);
            return EasyHttp.get(lifecycleOwner)
                    .api(api)
                    .execute(new ResponseClass<AccompanyCheckApi.AccompanyCheckBean>() {
                    });
        }).compose(RxThreadCompose.observableToMain());
    }

    /**
     * Clears the new flag for a single picture url of person pid, sent as a POST.
     */
    public Observable<ClearNewFlagApi.Bean> fetchClearPictureNewFlag(LifecycleOwner lifecycleOwner, String pid, String url) {
        return Observable.fromCallable(()-> {
            // The user id is read on each subscription, so re-subscribing after a login picks up
            // the current id. A null id is sent as an empty string.
            var userId = AccountManager.getUserId2();
            return EasyHttp.post(lifecycleOwner)
                    .api(new ClearNewFlagApi()
                            .setUserId(userId == null ? "" : userId)
                            .setPid(pid)
                            .setUrl(url))
                    .execute(new ResponseClass<ClearNewFlagApi.Bean>() {
                    });
        }).compose(RxThreadCompose.observableToMain());
    }

    /**
     * Overload that clears the flag for several urls in one request through setUrls. Otherwise it
     * matches the single-url version, including the empty-string fallback for a null user id.
     */
    public Observable<ClearNewFlagApi.Bean> fetchClearPictureNewFlag(LifecycleOwner lifecycleOwner, String pid, List<String> urls) {
        return Observable.fromCallable(()-> {
            var userId = AccountManager.getUserId2();
            return EasyHttp.post(lifecycleOwner)
                    .api(new ClearNewFlagApi()
                            .setUserId(userId == null ? "" : userId)
                            .setPid(pid)
                            .setUrls(urls))
                    .execute(new ResponseClass<ClearNewFlagApi.Bean>() {
                    });
        }).compose(RxThreadCompose.observableToMain());
    }

    /**
     * Loads the story line for person pid.
     */
    public Observable<GetStoryLineApi.Bean> fetchStoryLineApi(LifecycleOwner lifecycleOwner, String pid) {
        return Observable.fromCallable(()-> {
                    return EasyHttp.get(lifecycleOwner)
                            .api(new GetStoryLineApi().setPid(pid))
                            .execute(new ResponseClass<GetStoryLineApi.Bean>() {
                    });
                })
                .compose(RxThreadCompose.observableToMain());
    }

    /**
     * Posts the chosen ending endingId for story storyId of person pid.
     */
    public Observable<SelectEndingApi.Bean> fetchSelectStoryEnding(LifecycleOwner lifecycleOwner, String pid, int storyId, int endingId) {
        // Unlike fetchRewriteStory, the user id is read once when this method is called rather
        // than on subscription, and it is passed on even when null. Re-subscribing the same
        // Observable reuses that captured value.
        var uid = AccountManager.getUserId2();
        return Observable.fromCallable(()-> {
                    return EasyHttp.post(lifecycleOwner)
                            .api(new SelectEndingApi()
                                    .setUserId(uid)
                                    .setStoryId(storyId)
                                    .setPid(pid)
                                    .setEndingId(endingId))
                            .execute(new ResponseClass<SelectEndingApi.Bean>() {
                    });
                })
                .compose(RxThreadCompose.observableToMain());
    }

    /**
     * Non-streaming rewrite: it posts the round number and option string and delivers the result
     * as a single emission from one response.
     */
    public Observable<RewriteStoryApi.Bean> fetchRewriteStory(LifecycleOwner lifecycleOwner, String pid, int storyId, int round, String option) {
        return Observable.fromCallable(()-> {
                    var uid = AccountManager.getUserId2();
                    // A missing user id is logged and replaced by an empty string, so the request
                    // is still sent.
                    if (uid == null) {
                        LogUtils.wLocal(TAG, "uid is null");
                        uid = "";
                    }
                    return EasyHttp.post(lifecycleOwner)
                            .api(new RewriteStoryApi()
                                    .setUserId(uid)
                                    .setStoryId(storyId)
                                    .setPid(pid)
                                    .setRound(round)
                                    .setOption(option))
                            .execute(new ResponseClass<RewriteStoryApi.Bean>() {
                    });
                })
                .compose(RxThreadCompose.observableToMain());
    }

    /**
     * Streaming form of fetchRewriteStory with the same parameters and null-uid handling. Each
     * parsed event is emitted as it arrives, and the Observable completes when the server closes
     * the stream. The create block runs on the io scheduler, and items are delivered on the
     * Android main thread.
     */
    public Observable<RewriteStoryApi.EventBean> fetchRewriteStorySSE(LifecycleOwner lifecycleOwner, String pid, int storyId, int round, String option) {
        return Observable.<RewriteStoryApi.EventBean>create(emitter -> {
            var uid = AccountManager.getUserId2();
            if (uid == null) {
                LogUtils.wLocal(TAG, "uid is null");
                uid = "";
            }
            // The trailing newEventSource call opens the stream. The listener below is the only
            // link from its callbacks to the emitter.
            new PostSSERequest(lifecycleOwner)
                    .api(new RewriteStorySSEApi()
                            .setUserId(uid)
                            .setStoryId(storyId)
                            .setPid(pid)
                            .setRound(round)
                            .setOption(option))
                    .setEventSourceListener(new PostSSERequest.SSEEventListener<RewriteStoryApi.EventBean>() {
                        @Override
                        public void onClosed(EventSource eventSource) {
                            // A normal close from the server completes the Observable, after any
                            // events already emitted.
                            LogUtils.dLocal(TAG, "event source:OnClose");
                            emitter.onComplete();
                        }

                        @Override
                        public void onOpen(@NonNull EventSource eventSource, Response response) {
                            // Opening only logs, and emission starts with the first event.
                            LogUtils.dLocal(TAG, "event source:OnOpen");
                        }

                        @Override
                        public void onFailure(EventSource eventSource, Throwable t, Response response) {
                            LogUtils.dLocal(TAG, "event source:OnFailure " + t);
                            // Without a cause, build one from the HTTP response
                            if (t == null) {
                                // The body is read once with string() and then closed. If reading
                                // throws, bodyCtx stays empty and the error is only logged.
                                ResponseBody body = response.body();
                                String bodyCtx = "";
                                try {
                                    bodyCtx = body == null ? "null" : body.string();
                                    if (body != null) {
                                        body.close();
                                    }
                                }
                                catch (Exception e) {
                                    LogUtils.dLocal(TAG, "onFailure response body error:" + e);
                                    e.printStackTrace();
                                }
                                // For a 500 reply whose body is busy, the message reads: unknown
                                // error, response:false,code:500,body:busy.
                                t = new Throwable("unknown error, response:" + response.isSuccessful() + ",code:" + response.code() + ",body:" + bodyCtx);
                            }
                            // tryOnError, unlike onError, returns false and signals nothing if the
                            // downstream is already disposed or terminated. A late failure is
                            // therefore not routed to RxJava's global error handler.
                            emitter.tryOnError(t);
                        }

                        @Override
                        public void onEvent(EventSource eventSource, String id, String type, @Nullable RewriteStoryApi.EventBean data) {
                            LogUtils.dLocal(TAG, "event source:OnEvent, type=" + type);
                            LogUtils.dLocal(TAG, "event source:OnEvent, data=" + data);

                            // Null payloads are dropped rather than passed on, since RxJava
                            // rejects null items in onNext.
                            if (data == null) {
                                return;
                            }
                            emitter.onNext(data);
                        }
                    })
                    .newEventSource(RewriteStoryApi.EventBean.class);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resets the story line of person pid for the current user.
     */
    public Observable<ResetStoryLineApi.Bean> fetchResetStoryLine(LifecycleOwner lifecycleOwner, String pid) {
        // Same early capture as fetchSelectStoryEnding: the uid is read at call time and a null is
        // not replaced.
        var uid = AccountManager.getUserId2();
        return Observable.fromCallable(()-> {
                    return EasyHttp.post(lifecycleOwner)
                            .api(new ResetStoryLineApi()
                                    .setUserId(uid)
                                    .setPid(pid))
                            .execute(new ResponseClass<ResetStoryLineApi.Bean>() {
                    });
                })
                .compose(RxThreadCompose.observableToMain());
    }

    /**
     * Reports a status value for story storyId of person pid.
     */
    public Observable<ReportStoryStatusApi.Bean> fetchReportStoryStatus(LifecycleOwner lifecycleOwner, String pid, int storyId, int status) {
        // The uid is captured at call time, as in fetchSelectStoryEnding, with no null fallback.
        var uid = AccountManager.getUserId2();
        return Observable.fromCallable(()-> {
                    return EasyHttp.post(lifecycleOwner)
                            .api(new ReportStoryStatusApi()
                                    .setUserId(uid)
                                    .setStoryId(storyId)
                                    .setPid(pid)
                                    .setStatus(status))
                            .execute(new ResponseClass<ReportStoryStatusApi.Bean>() {
                            });
                })
                .compose(RxThreadCompose.observableToMain());
    }

    /**
     * Fetches the ending options for person pid. Unlike the other story calls, no user id is sent.
     */
    public Observable<GetEndingOptionsApi.Bean> fetchEndingOptions(LifecycleOwner lifecycleOwner, String pid) {
        return Observable.fromCallable(()-> {
                    var api = new GetEndingOptionsApi().setPid(pid);
                    return EasyHttp.get(lifecycleOwner)
                            .api(api)
                            .execute(new ResponseClass<GetEndingOptionsApi.Bean>() {
                            });
                })
                .compose(RxThreadCompose.observableToMain());
    }
}
