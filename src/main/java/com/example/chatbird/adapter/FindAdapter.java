/*
 * Binds FindChatInfo items to FindView cards that are built in code, and ties each card to the
 * fragment's lifecycle while it is bound. On bind, the holder first notifies the external
 * ItemBindListener. It then gives the card its position, its data and a shared
 * DrawableLoadListener, registers the card as a lifecycle observer, and sets the overlay, icon and
 * title from the friendship flag and a date check. On recycle, the adapter removes the observer,
 * releases the card and reports it to the listener.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.LifeBaseFragment;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.views.findview.FindView;

import model.FindChatInfo;

public class FindAdapter extends AppAdapter<FindChatInfo> {


    /**
     * Lifecycle source for the bound cards. Observers are added in bindData and removed in
     * onViewRecycled.
     */
    public  final LifeBaseFragment fragment;
    /**
     * Optional. Every place that uses it checks for null first.
     */
    public FindAdapter.ItemBindListener itemBindListener;

    public FindAdapter(@NonNull Context context, LifeBaseFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    public interface ItemBindListener {
        void onItemBind(FindView findView, FindChatInfo item,int position);
        void onItemRecycled(FindView findView);

         boolean onItemClick(FindView findView, FindChatInfo item ,int position);

    }

     /**
      * One instance is shared by all cards. It forwards shouldStopGif to onItemClick, so the
      * listener's boolean becomes the card's answer, and the answer is true when no listener is
      * set.
      */
     public final FindView.DrawableLoadListener viewItemClickListener  = new FindView.DrawableLoadListener() {
         @Override
         public boolean shouldStopGif(FindView findView, FindChatInfo data, int position) {
             if (itemBindListener != null) {
                 return itemBindListener.onItemClick(findView, data, position);
             }
             return true;
         }
     };

    public void setItemBindChangedListener(FindAdapter.ItemBindListener itemBindChangedListener) {
        this.itemBindListener = itemBindChangedListener;
    }

    /**
     * Undoes bindData. Without removing the observer, the fragment's lifecycle would keep a
     * reference to the recycled card and keep sending it events.
     */
    @Override
    public void onViewRecycled(@NonNull BaseAdapter<?>.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only FindViewHolder carries a FindView. Other holders get just the base handling.
        if (holder instanceof FindViewHolder findViewHolder) {
            //移除生命周期监听
            fragment.getLifecycle().removeObserver(findViewHolder.findView);
            ((FindViewHolder) holder).findView.release();
            // 在此处调用回调方法，并传递相应的FindView
            if (itemBindListener != null) {
                itemBindListener.onItemRecycled(findViewHolder.findView);
            }
        }
    }

    @Override
    public @NonNull FindAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建FindView
        FindView findView = new FindView(parent.getContext());
        // The card itself is the item view, so no layout is inflated here.
        return new FindViewHolder(findView);

    }

    public final class FindViewHolder extends AppAdapter<?>.ViewHolder {

        public FindView findView;

        public FindViewHolder(FindView findView) {
            super(findView);
            this.findView = findView;
        }

        /**
         * true shows secondIcon and makes container INVISIBLE, which keeps its space. false
         * removes secondIcon with GONE and shows container.
         */
        private void setDateCoverState(Boolean bool){
            if(bool){
                findView.binding.secondIcon.setVisibility(View.VISIBLE);
                findView.binding.container.setVisibility(View.INVISIBLE);
            }else {
                findView.binding.secondIcon.setVisibility(View.GONE);
                findView.binding.container.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bindData(int position) {
            FindChatInfo itemData = getItem(position);

            // The listener runs before the card receives its position and data, so at that moment
            // it sees the card's previous state.
            if (itemBindListener != null) {
                itemBindListener.onItemBind(findView, itemData, position);
            }

            //设置卡片位置
            findView.setPosition(position);
            //设置itemdata
            findView.setData(itemData);

            findView.setDrawableLoadListener(viewItemClickListener);
            //添加生命周期监听
            fragment.getLifecycle().addObserver(findView);
            // For a null item, the card still gets its position, data, listener and observer, but
            // its icon, title, overlay and border are left as they were.
            if (itemData == null){return;}

            // Friends get the chat icon and title. The date overlay appears only at positions 0, 1
            // and 2 during TimeUtils's date period, so position 2 shows it and position 3 does
            // not.
            if (itemData.isFriend){
                //判断是否覆盖层展示
                if (TimeUtils.isDuringDatePeriod() && position < 3) {
                    setDateCoverState(true);
                }else {
                    setDateCoverState(false);
                }
                //设置首张图片的图标
                findView.binding.firstIcon.setImageResource(R.drawable.chat);
                //设置首张图片的标题
                findView.binding.titleText.setText("开始聊天");

            }else {
                setDateCoverState(false);
                //设置首张图片的图标
                findView.binding.firstIcon.setImageResource(R.drawable.add_friend);
                //设置首张图片的标题
                findView.binding.titleText.setText("添加好友");
            }

            // showBlur drives both the visibility of the border and the border's own blur flag.
            if (itemData.showBlur){
                findView.binding.breathingBorder.setVisibility(View.VISIBLE);
            }else {
                findView.binding.breathingBorder.setVisibility(View.GONE);
            }
            findView.binding.breathingBorder.setShowBlur(itemData.showBlur);
        }
    }
}
