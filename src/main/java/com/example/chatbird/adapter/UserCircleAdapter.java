package com.example.chatbird.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.R;
import com.example.chatbird.ui.fragment.test.CircleItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's circles on the circle page, one CircleItemView each. The list loops: it reports a
 * large item count and maps each position onto the circles (CircleRecyclerView.scrollToCenter
 * picks a middle position of the same circle). A tap on a circle is handed on as view id 2.
 */
public class UserCircleAdapter extends RecyclerView.Adapter<UserCircleAdapter.CircleHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, GetUserCirclesApi.Bean.Circle circle, GetUserCirclesApi.Bean.Circle.Role role, int viewId, int position);
    }

    private static final int LOOP_COUNT = 10000;

    private final Context context;
    private final List<GetUserCirclesApi.Bean.Circle> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    public UserCircleAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<GetUserCirclesApi.Bean.Circle> circles) {
        dataList.clear();
        if (circles != null) {
            dataList.addAll(circles);
        }
    }

    public List<GetUserCirclesApi.Bean.Circle> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : dataList.size() * LOOP_COUNT;
    }

    @NonNull
    @Override
    public CircleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout holds the circle_item_view that CircleRecyclerView and CircleFragment look up.
        return new CircleHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CircleHolder holder, int position) {
        int realPosition = position % dataList.size();
        GetUserCirclesApi.Bean.Circle circle = dataList.get(realPosition);
        holder.itemView.setValue(circle);
        GetUserCirclesApi.Bean.Circle.Role role = circle.roleList == null || circle.roleList.isEmpty() ? null : circle.roleList.get(0);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, circle, role, 2, realPosition);
            }
        });
    }

    static final class CircleHolder extends RecyclerView.ViewHolder {
        final CircleItemView itemView;

        CircleHolder(View item) {
            super(item);
            this.itemView = item.findViewById(R.id.circle_item_view);
        }
    }
}
