/*
 * Shows a row of avatar thumbnails drawn by Glide with 8dp rounded corners, plus a checked
 * background on each item whose checked flag is set. Clicking a thumbnail posts its HeadImgItem on
 * the "CHECKED_HEAD_IMG" LiveEventBus channel. The adapter itself never changes checked, so the
 * highlight moves only when the items change and the adapter is notified, for example through
 * setData.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.util.UiUtils;

import java.util.ArrayList;

public class HeadImgRvAdapter  extends RecyclerView.Adapter<HeadImgRvAdapter.HeadImgViewHold> {

    /**
     * setData replaces this reference with the caller's list, so later changes to that list affect
     * this adapter.
     */
    public ArrayList<HeadImgItem> items = new ArrayList<>();
    public Context context;

    public HeadImgRvAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HeadImgViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and attaches to parent only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_head_img,parent,false);
        return new HeadImgViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadImgViewHold holder, int position) {
        HeadImgItem item = items.get(position);
        // An empty url skips loading, so a recycled view is cleared and shows the placeholder.
        if (!TextUtils.isEmpty(item.url)){
            // The launcher icon shows while the image loads, and the corner radius is converted
            // from 8dp to pixels.
            Glide.with(context).load(item.url).placeholder(R.mipmap.ic_launcher).transform(new RoundedCorners(UiUtils.dpToPx(context, 8))).into(holder.smallHead);
        } else {
            Glide.with(context).clear(holder.smallHead);
            holder.smallHead.setImageResource(R.mipmap.ic_launcher);
        }
        // INVISIBLE keeps the badge's space, so the row does not shift when the check moves.
        if(item.checked){
            holder.checkedBg.setVisibility(View.VISIBLE);
        }else {
            holder.checkedBg.setVisibility(View.INVISIBLE);
        }

        holder.smallHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same item instance that is held in the list, not a copy.
                LiveEventBus.get("CHECKED_HEAD_IMG", HeadImgItem.class).post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class HeadImgViewHold extends RecyclerView.ViewHolder{

        public ImageView checkedBg;
        public ImageView smallHead;

        public HeadImgViewHold(@NonNull View itemView) {
            super(itemView);
            checkedBg = itemView.findViewById(R.id.img_checked_bg);
            smallHead = itemView.findViewById(R.id.img_small_head);
        }
    }
    //封装item类
    public static  class HeadImgItem{
        public boolean checked = false;

        /**
         * Empty by default, which sends an item to the placeholder branch in onBindViewHolder.
         */
        public String url = "";
    }

    public void setData(ArrayList<HeadImgItem> items){
        // Rebinds every row, with no diffing.
        this.items = items;
        notifyDataSetChanged();
    }
}
