package com.example.chatbird.adapter.achievement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.http.api.achievement.TimeEventsApi;

import java.util.HashMap;
import java.util.Map;

/**
 * The time events of the timeline tab: per row the role's name (looked up by the event's pid in
 * the role map), the event text and, when it has one, the event picture. Tapping the picture
 * hands the event to the AchieveItemListener.
 */
public class AchievementAdapter extends AppAdapter<TimeEventsApi.Bean.DataDTO> {

    public interface AchieveItemListener {
        void onAchieveItemClick(TimeEventsApi.Bean.DataDTO item);
    }

    private Map<String, VirtualListApi.Bean.Data> roleBeanMap = new HashMap<>();
    private AchieveItemListener achieveItemListener;

    public AchievementAdapter(Context context) {
        super(context);
    }

    public void setRoleBeanMap(Map<String, VirtualListApi.Bean.Data> roleBeanMap) {
        this.roleBeanMap = roleBeanMap == null ? new HashMap<>() : roleBeanMap;
    }

    public void setAchieveItemListener(AchieveItemListener achieveItemListener) {
        this.achieveItemListener = achieveItemListener;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EventViewHolder(row);
    }

    public final class EventViewHolder extends BaseAdapter.ViewHolder {

        private final TextView nameView;
        private final TextView contentView;
        private final ImageView imageView;

        EventViewHolder(LinearLayout row) {
            super(row);
            nameView = new TextView(row.getContext());
            nameView.setTextColor(Color.WHITE);
            contentView = new TextView(row.getContext());
            contentView.setTextColor(Color.parseColor("#CCFFFFFF"));
            imageView = new ImageView(row.getContext());
            imageView.setAdjustViewBounds(true);
            row.addView(nameView);
            row.addView(contentView);
            row.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bindData(int position) {
            TimeEventsApi.Bean.DataDTO item = getItem(position);
            VirtualListApi.Bean.Data role = item.getPid() == null ? null : roleBeanMap.get(item.getPid());
            nameView.setText(role == null ? "" : role.name);
            contentView.setText(item.getContent());
            if (TextUtils.isEmpty(item.getImage())) {
                imageView.setVisibility(android.view.View.GONE);
                imageView.setOnClickListener(null);
            } else {
                imageView.setVisibility(android.view.View.VISIBLE);
                Glide.with(getContext()).load(item.getImage()).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (achieveItemListener != null) {
                        achieveItemListener.onAchieveItemClick(item);
                    }
                });
            }
        }
    }
}
