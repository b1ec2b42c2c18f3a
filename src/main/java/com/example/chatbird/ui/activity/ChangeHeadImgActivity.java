/*
 * Lets the user pick an avatar from a fixed list of image URLs shown in a four-column grid.
 * setHeadImgData builds one HeadImgItem per URL and pre-checks the one equal to the user's current
 * avatar. Selections arrive on the "CHECKED_HEAD_IMG" LiveEventBus channel, which moves the
 * checked flag and previews the choice in imgHead. Confirming posts the chosen URL on
 * "changeHeadImgComplte" and finishes. While currCheckedHead is null, confirming only shows a
 * prompt.
 */
package com.example.chatbird.ui.activity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.core.AccountManager;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.HeadImgRvAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityChanageHeadImgBinding;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.util.UiUtils;

import java.util.ArrayList;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChangeHeadImgActivity extends AppActivity<ActivityChanageHeadImgBinding> {

    HeadImgRvAdapter headImgRvAdapter;
    /**
     * Reused across rebuilds; setHeadImgData clears it first so items are not duplicated.
     */
    private ArrayList<HeadImgRvAdapter.HeadImgItem> data = new ArrayList<>();

    /**
     * Stays empty until showUserHeadImg runs; setHeadImgData pre-checks an item only if this
     * already holds the user's avatar when it runs.
     */
    String originalHeadImgUrl = "";

    private String[] arrHeadImgUrls = new String[]{
            "https://files.avatar-cdn.example/81/009412269536800010043431938.png",
            "https://files.avatar-cdn.example/60/009412215279100010043431904.png",
            "https://files.avatar-cdn.example/70/009412237216200010043731395.png",
            "https://files.avatar-cdn.example/85/009412241227700010043731847.png",
            "https://files.avatar-cdn.example/64/009412246373600010035206350.png",
            "https://files.avatar-cdn.example/70/009412248315200010035206117.png",
            "https://files.avatar-cdn.example/81/009412250499900010035206520.png",
            "https://files.avatar-cdn.example/93/009412252402100010035206330.png",
            "https://files.avatar-cdn.example/43/009412254834300010043731157.png",
            "https://files.avatar-cdn.example/64/009412259972100010043731978.png",
            "https://files.avatar-cdn.example/55/009412261921400010043431302.png",
            "https://files.avatar-cdn.example/76/009412263637100010035606008.png",
            "https://files.avatar-cdn.example/78/009412265373000010043731864.png",
            "https://files.avatar-cdn.example/91/009412267293500010043731052.png",
            "https://files.avatar-cdn.example/default-avatar-dog.jpg",// 这个是狗狗头像
            "https://files.avatar-cdn.example/11/009412271892500010035606436.png",
            "https://files.avatar-cdn.example/96/009412273697600010043431039.png",
            "https://files.avatar-cdn.example/10/009412276841100010043431572.png",
            "https://files.avatar-cdn.example/01/009412278766400010035206690.png"
    };

    /**
     * The single item whose checked flag is true, compared by reference in the selection observer.
     */
    private HeadImgRvAdapter.HeadImgItem currCheckedHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chanage_head_img;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts the base activity's status-bar font choice for this screen.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void initData() {
        setHeadImgData();

        LiveEventBus.get("CHECKED_HEAD_IMG", HeadImgRvAdapter.HeadImgItem.class)
                .observe(this, new Observer<HeadImgRvAdapter.HeadImgItem>() {
                    @Override
                    public void onChanged(HeadImgRvAdapter.HeadImgItem headImgItem) {
                        // The check is by reference, so selecting the already-checked item again
                        // changes nothing.
                        if (currCheckedHead != headImgItem){
                            // 取消上一次选中的
                            if (currCheckedHead!=null){
                                // Clearing the previous flag keeps only one item checked.
                                currCheckedHead.checked = false;
                            }
                            // 选中本次的头像
                            currCheckedHead = headImgItem;
                            currCheckedHead.checked = true;
                            setCheckedImgHead(currCheckedHead.url);
                            // A full refresh redraws both the old and the new checked cells.
                            headImgRvAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initView() {

        headImgRvAdapter = new HeadImgRvAdapter(this);
        // With four columns the 19 URLs fill five rows, the last holding three.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewDataBinding.rvHeadImg.setLayoutManager(layoutManager);

        viewDataBinding.rvHeadImg.setAdapter(headImgRvAdapter);
        // 确定选中头像，通知上一界面并返回
        viewDataBinding.btnChanageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a prompt is shown and the screen stays open.
                if (currCheckedHead == null) {
                    toast("请选择头像!");
                } else {
                    // The key must match the listener on the previous screen for it to receive the
                    // URL.
                    LiveEventBus.get("changeHeadImgComplte", String.class).post(currCheckedHead.url);

                    getActivity().finish();
                }
            }
        });

        showUserHeadImg();

    }

    private void showUserHeadImg(){
        // 显示头像
        GetUserInfoApi.Bean.DataDTO user = AccountManager.getUserInfo();
        // Without user info, no preview is loaded and originalHeadImgUrl stays empty.
        if (user != null){
            originalHeadImgUrl = user.getAvatar();
            setCheckedImgHead(originalHeadImgUrl);
        }
    }

    /**
     * 设置被选中的头像
     * @param url
     */
    public void setCheckedImgHead(String url) {
        // Glide loads the image asynchronously and rounds its corners by 8dp before placing it in
        // imgHead.
        Glide.with(getActivity()).load(url).transform(new RoundedCorners(UiUtils.dpToPx(getContext(), 8))).into(viewDataBinding.imgHead);
    }

    public void setHeadImgData(){
        data.clear();
        for (String headImgUrl : arrHeadImgUrls){
            HeadImgRvAdapter.HeadImgItem item = new HeadImgRvAdapter.HeadImgItem();
            item.url = headImgUrl;
            // TextUtils.equals tolerates null, so an avatar that was never set simply matches
            // nothing.
            if (TextUtils.equals(headImgUrl, originalHeadImgUrl)){
                item.checked = true;
                currCheckedHead = item;
            }
            data.add(item);
        }
        // Hands the rebuilt list to the grid adapter.
        headImgRvAdapter.setData(data);
    }
}
