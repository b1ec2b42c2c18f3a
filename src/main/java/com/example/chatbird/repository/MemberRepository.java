/*
 * Wraps the member endpoints for equipment, products, props, pictures, diamond balance and orders
 * as RxJava Observables. Each method builds its API object inside fromCallable, so the EasyHttp
 * request runs synchronously only when subscribed. Each then applies
 * RxThreadCompose.observableToMain, so threading is set by that composer rather than by the
 * caller. No method checks the response, so the bean reaches the subscriber as received unless
 * execute throws, which fromCallable turns into onError. The methods share no state.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.member.ApplyEquipmentApi;
import com.example.chatbird.http.api.member.ApplyEquipmentV2Api;
import com.example.chatbird.http.api.member.GetEquipmentsByTypeApi;
import com.example.chatbird.http.api.member.GetOrderListApi;
import com.example.chatbird.http.api.member.GetPopularityProductApi;
import com.example.chatbird.http.api.member.GetProductByCodeApi;
import com.example.chatbird.http.api.member.GetProductListApi;
import com.example.chatbird.http.api.member.PurchaseEquipmentApi;
import com.example.chatbird.http.api.member.PurchasePictureApi;
import com.example.chatbird.http.api.member.PurchasePopularityPropApi;
import com.example.chatbird.http.api.member.QueryDiamondApi;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

// MemberRepository：二次封装仓库
/**
 * 封装会员相关网络请求（装备、商品、钻石、订单等）
 * 核心职责：
 * 1. 封装会员相关的网络请求逻辑（申请 / 购买装备、购买道具与图片、查询商品、钻石余额和订单等）
 * 2. 统一线程调度，为上层提供简洁的数据获取接口
 */
public class MemberRepository {

    // ---------------- 权益相关方法 ----------------
  public Observable<GetEquipmentsByTypeApi.Bean> getEquipmentsByType(LifecycleOwner owner,
                                                                     Integer type) {
      // The type is sent as given; a null Integer reaches setType without any check here.
      return Observable.fromCallable(() ->
                      EasyHttp.get(owner)
                              .api(new GetEquipmentsByTypeApi()
                                      .setType(type))
                              .execute(new ResponseClass<GetEquipmentsByTypeApi.Bean>() {
                              }))
              // 切换线程
              .compose(RxThreadCompose.observableToMain());
    }

    /**
     * 申请装备
     */
    public Observable<ApplyEquipmentApi.Bean> applyEquipment(LifecycleOwner owner,
                                                             String pid,
                                                             String userId,
                                                             Integer equipmentId,
                                                             Integer count) {

        // Because the request is built inside the callable, each subscription creates a new API
        // object and sends a new request.
        return Observable.fromCallable(() ->
        {
            // The pid argument goes to setUserId and userId goes to setPid, the reverse of the
            // mapping in applyEquipmentV2.
            ApplyEquipmentApi request = new ApplyEquipmentApi()
                    .setEquipmentId(equipmentId)
                    .setUserId(pid)
                    .setCount(count)
                    .setPid(userId);

            // execute returns only once the response arrives; an exception it throws becomes
            // onError of this Observable.
            return EasyHttp.post(owner)
                    .api(request)
                    .execute(new ResponseClass<ApplyEquipmentApi.Bean>() {
                    });
        }).compose( RxThreadCompose.observableToMain());
    }

    /**
     * 购买装备
     */
    public Observable<PurchaseEquipmentApi.Bean> purchaseEquipment(LifecycleOwner owner,
                                                                   String userId,
                                                                   Integer pidId,
                                                                   Integer count) {
       // pidId is sent as the product id, and no pid is set for this purchase.
       return Observable.fromCallable(() ->
                       EasyHttp.post(owner)
                               .api(new PurchaseEquipmentApi()
                                       .setProductId(pidId)
                                       .setUserId(userId)
                                       .setCount(count))
                               .execute(new ResponseClass<PurchaseEquipmentApi.Bean>() {
                               }))
               .compose( RxThreadCompose.observableToMain());
    }


    //道具 钻石商店
    public Observable<GetProductListApi.Bean> getProductList(LifecycleOwner owner,
                                                             int type) {
        // The int type is sent unchanged, and the product list is emitted without filtering.
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new GetProductListApi()
                                        .setType(type))
                                .execute(new ResponseClass<GetProductListApi.Bean>() {
                                }))
                .compose( RxThreadCompose.observableToMain());
    }

    /**
     * 购买道具
     */
    public Observable<PurchasePopularityPropApi.Bean> purchasePopularityProp(LifecycleOwner owner,
                                                                             String userId,
                                                                             int propId,
                                                                             int count) {
        // propId is passed through setCircleId, and no separate prop id is set on the request.
        return Observable.fromCallable(() ->
                        EasyHttp.post(owner)
                                .api(new PurchasePopularityPropApi()
                                        .setUserId(userId)
                                        .setCount(count)
                                        .setCircleId(propId))


                                .execute(new ResponseClass<PurchasePopularityPropApi.Bean>() {
                                }))
                .compose( RxThreadCompose.observableToMain());
    }

    /**
     * 购买图片
     */
    public Observable<PurchasePictureApi.Bean> purchasePicture(LifecycleOwner owner,
                                                               String userId,
                                                               String pictureUrl,
                                                               String pid)
    {
        // The picture URL, user id and pid are not checked for null or empty before the POST.
        return Observable.fromCallable(() ->
                        EasyHttp.post(owner)
                                .api(new PurchasePictureApi()
                                        .setPictureUrl(pictureUrl)
                                        .setUserId(userId)
                                        .setPid(pid))
                                .execute(new ResponseClass<PurchasePictureApi.Bean>() {
                                }))
                .compose( RxThreadCompose.observableToMain());
    }

//根据商品编号查询商品信息
public Observable<GetProductByCodeApi.Bean> getProductDetail(LifecycleOwner owner,
                                                              String productCode) {
    // The lookup by product code is sent with POST, as is getPopularityProduct.
    return Observable.fromCallable(() ->
                    EasyHttp.post(owner)
                            .api(new GetProductByCodeApi()
                                    .setProductCode(productCode))
                            .execute(new ResponseClass<GetProductByCodeApi.Bean>() {
                            }))
            .compose( RxThreadCompose.observableToMain());
}

//查询人气商品
    public Observable<GetPopularityProductApi.Bean> getPopularityProduct(LifecycleOwner owner) {
        // Only the owner is taken, so the request carries no caller-supplied fields.
        return Observable.fromCallable(() ->
                        EasyHttp.post(owner)
                                .api(new GetPopularityProductApi())
                                .execute(new ResponseClass<GetPopularityProductApi.Bean>() {
                                }))
                .compose( RxThreadCompose.observableToMain());
    }


    //查询钻石钻石余额
    public  Observable<QueryDiamondApi.Bean> queryDiamond(LifecycleOwner owner) {
        // No user id is passed, so nothing in this method chooses the account whose balance is
        // read.
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new QueryDiamondApi())
                                .execute(new ResponseClass<QueryDiamondApi.Bean>() {
                                }))
                .compose( RxThreadCompose.observableToMain());
    }


    //查询订单
    public  Observable<GetOrderListApi.Bean> getOrderList(LifecycleOwner owner,String userId) {
        // Only the user id is set on the request, with no paging parameter here.
        return Observable.fromCallable(() ->
                        EasyHttp.get(owner)
                                .api(new GetOrderListApi()
                                        .setUserId(userId))
                                .execute(new ResponseClass<GetOrderListApi.Bean>() {
                                }))
                .compose( RxThreadCompose.observableToMain());
    }



    /**
     * Unlike applyEquipment, pid and userId go to their matching setters and a circle id is
     * included. All numeric parameters are int, so none of them can be null.
     */
    public Observable<ApplyEquipmentV2Api.Bean> applyEquipmentV2(LifecycleOwner owner,
                                                                 int equipmentId,
                                                                 String userId,
                                                                 String pid,
                                                                 int circleId,
                                                                 int count
                                                                 ) {

        // As in applyEquipment, the request object is rebuilt on every subscription.
        return Observable.fromCallable(() ->
        {
            ApplyEquipmentV2Api request = new ApplyEquipmentV2Api()

                    .setPid(pid)
                    .setUserId(userId)
                    .setEquipmentId(equipmentId)


                    .setCircleId(circleId)
                    .setCount(count);

            return EasyHttp.post(owner)
                    .api(request)
                    .execute(new ResponseClass<ApplyEquipmentV2Api.Bean>() {
                    });
        }).compose( RxThreadCompose.observableToMain());
    }


}
