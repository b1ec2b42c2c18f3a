/*
 * Handles props on the chat screen. loadPropList fetches props of type PropConstants.ROSE and
 * stores the first in selectedProp. useProp spends props on a chat partner, posts the outcome and
 * the intimacy change on the event bus, and lowers the count held in selectedProp.
 * updateVisitCount reports a visit and posts the pid once the server accepts it. Network calls use
 * the owner given at construction, except in loadPropList, which takes its own owner.
 */
package com.example.chatbird.views.chat;

import android.annotation.SuppressLint;

import app.core.AccountManager;
import app.core.ReportManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.constants.PropConstants;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.http.api.UpdateVisitCountApi;
import com.example.chatbird.http.api.member.GetEquipmentsByTypeApi;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChatPropsViewModel extends ViewModel {
    public LifecycleOwner owner;

    public MemberRepository memberRepository;
    /**
     * Observed by the UI; holds the first fetched prop, null when the list is empty, and its count
     * is edited in place after a successful use.
     */
    public MutableLiveData<GetEquipmentsByTypeApi.Bean.DataDTO> selectedProp = new MutableLiveData<>();

    public ChatPropsViewModel(LifecycleOwner owner) {
        this.owner = owner;
        this.memberRepository = new MemberRepository();
    }

    /**
     * 使用道具
     * @param model 接受方信息
     */
    @SuppressLint("CheckResult")
    public void useProp(ChatListModel model, int type, int count) {
        // Needs a login; without one the user gets a toast, and a null model ends the call
        // silently before any request.
        LoginConfirmCodeApi.Bean.DataDTO userInfo = AccountManager.getLoginInfo();
        if( userInfo==null ){
            ToastUtils.show("您还未登录");
            return;
        }
        // 模型为空结束
        if( model==null ){
            return;
        }

        LogUtils.d("ChatPropsViewModel","消耗道具");

        // The server's data value serves both as the success flag and as the intimacy change: any
        // value above 0 counts as success, while null, 0 or a negative value posts USE_FAILED. The
        // returned subscription is not kept, which the CheckResult suppression allows.
        memberRepository.applyEquipment(owner, userInfo.userId, model.pid, type, count)
                .subscribe(rsp -> {
                    if( rsp!=null && rsp.getData()>0 ){
                        // 将使用结果返回聊天界面
                        LiveEventBus.get("CONSUMER_PROPS_COMPLETE", Integer.class).post(PropConstants.USE_ROSE);
                        // 将亲密度变化及好感度信息返回聊天界面
                        LiveEventBus.get("CONSUMER_PROPS_ADD_INTIMACY", Integer.class).post(rsp.getData());
                        // 更改使用后道具的剩余数量
                        if( selectedProp.getValue()!=null ){
                            int remain = selectedProp.getValue().getValue();
                            // Example: 5 remaining and count 2 leaves 3.
                            selectedProp.getValue().setValue(remain - count);
                            // Re-setting the same object is what notifies observers, since
                            // changing the item's field alone does not.
                            selectedProp.setValue(selectedProp.getValue());
                        }
                        ReportManager.getInstance().reportUseProps(model.circleId, model.name, model.pid);
                    }else {
                        LiveEventBus.get("CONSUMER_PROPS_COMPLETE", Integer.class).post(PropConstants.USE_FAILED);
                        ToastUtils.show("道具使用失败");
                    }
                }, err -> {
                    // 将使用结果返回聊天界面
                    LiveEventBus.get("CONSUMER_PROPS_COMPLETE", Integer.class).post(PropConstants.USE_FAILED);
                    ToastUtils.show(err.getMessage());
                });
    }

    /**
     * 获取道具列表并返回第一个元素
     * @param owner 组件生命周期
     */
    @SuppressLint("CheckResult")
    public void loadPropList(LifecycleOwner owner) {
        LogUtils.d("ChatPropsViewModel", "instance:" + this, "获取道具列表数据");
        // A null list is treated as a failure and leaves selectedProp untouched; an empty list
        // clears it to null.
        memberRepository.getEquipmentsByType(owner, PropConstants.ROSE)
                .subscribe(rsp -> {
                    if (rsp.getData() == null) {
                        LogUtils.d("ChatPropsViewModel", "prop list empty");
                        ToastUtils.show("获取道具列表数据失败");
                        return;
                    }
                    if(rsp.getData().isEmpty()) {
                        LogUtils.d("ChatPropsViewModel", "prop list empty");
                        selectedProp.setValue(null);
                        return;
                    }
                    LogUtils.d("ChatPropsViewModel", "获取道具列表成功 " + rsp.getData());
                    // Only the first prop is kept; later items are ignored.
                    selectedProp.setValue(rsp.getData().get(0));
                }, err -> {
                    LogUtils.d("ChatPropsViewModel", "prop list error:" + err);
                    ToastUtils.show(err.getMessage());
                });
    }

    /**
     * Any failure, a null result or a non-null errorCode is only logged; the chat screen hears
     * back only on success.
     */
    public void updateVisitCount(String pid) {
        // 调用更新次数Api接口
        UpdateVisitCountApi updateVisitCountApi = new UpdateVisitCountApi();
        updateVisitCountApi.setPid(pid);

        EasyHttp.post(owner).api(updateVisitCountApi).request(new OnHttpListener<UpdateVisitCountApi.Bean>() {

            @Override
            public void onFail(Exception e) {
                LogUtils.d("ChatPropsViewModel","更新聊天界面访问次数失败》"+e.getMessage());
            }

            @Override
            public void onSucceed(UpdateVisitCountApi.Bean result) {
                if( result==null ){
                    LogUtils.d("ChatPropsViewModel","更新聊天界面访问次数","失败》返回次数为空");
                    return;
                }
                if( result.errorCode!=null ){
                    LogUtils.d("ChatPropsViewModel","更新聊天界面访问次数","失败》"+result.errorCode);
                    return;
                }
                // 发消息给聊天页更新聊天页次数UI显示
                LiveEventBus.get("update_visit_count_result",String.class).post(pid);
            }
        });
    }

    /**
     * Passes its owner to each ChatPropsViewModel it creates; like the list factory, it ignores
     * modelClass.
     */
    public static class ChatPropsViewModelFactory implements ViewModelProvider.Factory {
        public LifecycleOwner owner;

        public ChatPropsViewModelFactory(LifecycleOwner owner) {
            this.owner = owner;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ChatPropsViewModel(owner);
        }
    }

}
