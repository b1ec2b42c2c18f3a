/*
 * Wraps the circle endpoints as RxJava Observables built with fromCallable, so each EasyHttp
 * request runs synchronously only when the stream is subscribed, on whatever thread the subscriber
 * chooses, since no scheduler is set here. The requests are independent of each other. Only
 * getUserCircle has side effects: it saves circles the local database does not yet hold under the
 * current account, and it copies each circle's name onto its roles before emitting.
 */
package com.example.chatbird.repository;

import app.database.CircleDao;

import app.core.AccountManager;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.database.AppDataBase;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.ListFriendsApi;
import com.example.chatbird.http.api.SearchByCircleApi;
import com.example.chatbird.http.api.SelectCircleApi;
import com.example.chatbird.util.ListHelper;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

/**
 * 圈子相关数据仓库
 * 核心职责：
 * 1. 封装圈子相关的网络请求逻辑（获取圈子列表、切换圈子、获取圈子成员等）
 * 2. 将用户所在的圈子数据写入本地数据库
 */
public class CircleRepository {


    //切换圈子
    public Observable<SelectCircleApi.Bean> selectCircle(LifecycleOwner owner,long circleId) {
        // The request is bound to the given LifecycleOwner, and the map step passes the response
        // through unchanged, so the response's data is not checked here.
        return Observable.fromCallable(() ->
                        EasyHttp.post(owner)
                                .api(new SelectCircleApi()
                                .setCircleId(circleId))
                                .execute(new ResponseClass<SelectCircleApi.Bean>(){}))
                .map(response -> response);
    }



    //圈子成员
    public Observable<SearchByCircleApi.Bean> getCirclePerson(LifecycleOwner owner, long circleId) {
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new SearchByCircleApi()
                                        .setCircleId(circleId))
                                .execute(new ResponseClass<SearchByCircleApi.Bean>() {
                        }))
                .map(response -> {
                    // A null data field becomes an error, so subscribers get onError instead of an
                    // empty member list.
                    if (response.data==null ) {
                        throw new Exception("圈子成员数据为空");
                    }
                   return response;
                });
    }


    //获取用户所在的圈子
    public Observable<GetUserCirclesApi.Bean> getUserCircle(LifecycleOwner owner) {
        // The database reads and inserts happen inside map, so they run on the same thread as the
        // network request.
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new GetUserCirclesApi())
                                .execute(new ResponseClass<GetUserCirclesApi.Bean>() {
                                }))
                .map(response -> {
                    if (response == null || response.data == null) {
                        throw new Exception("圈子数据为空");
                    }

                    // A circle is stored only when both the DAO and the current user id are
                    // available. Otherwise storage is skipped, but the response is still emitted.
                    for (int i = 0; i < response.data.size(); i++) {
                        //获取dao层
                        CircleDao circleDao = AppDataBase.getInstance(AppApplication.requireInstance()).circleDao();
                        //查询dao，查询data里面的对象是否存在，不存在加入数据库
                        if (circleDao != null && AccountManager.getUserId2() != null) {
                            // The user id set here stays on the emitted bean, so subscribers also
                            // see the account id on each stored circle.
                            GetUserCirclesApi.Bean.Circle user = response.data.get(i);
                            //每个对象赋值userId
                            user.userId = AccountManager.getUserId2();
                            // Rows are keyed by user id and circle id, and an existing pair is
                            // left as it is rather than updated. Example: if the server returns
                            // circles 5 and 7 and circle 5 is already stored for this user, only
                            // circle 7 is inserted.
                            if(circleDao.findCircle(user.userId,user.id)==null){
                                circleDao.insertCircle(user);
                            }
                        }
                    }


                    // Each role gets its parent circle's name, so a role carries that name without
                    // a lookup. Circles whose role list fails ListHelper.isNotNull are skipped.
                    if (ListHelper.isNotNull(response.data)) {
                        for (GetUserCirclesApi.Bean.Circle circle : response.data) {
                            if (ListHelper.isNotNull(circle.roleList)) {
                                for (GetUserCirclesApi.Bean.Circle.Role role : circle.roleList) {
                                    role.circleName = circle.circleName;
                                }
                            }
                        }
                    }

                    return response;
                });
    }

    // 获取圈子好友列表
    public Observable<ListFriendsApi.Bean> fetchCircleFriends(LifecycleOwner owner, long circleId) {
        // As with selectCircle, the friend list is emitted as received, with no null check.
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new ListFriendsApi()
                                        .setCircleId(circleId))
                                .execute(new ResponseClass<ListFriendsApi.Bean>() {
                                }))
                .map(response -> response);
    }
}
