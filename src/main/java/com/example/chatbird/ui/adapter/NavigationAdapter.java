package com.example.chatbird.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewModelLocator;

import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.ui.fragment.MainContentFragment;
import com.example.chatbird.viewmodel.AchievementContentViewModel;

/**
 * The bottom navigation of the main page: one cell per item, icon over title, in one row. Tapping
 * an item asks the OnNavigationListener first; the item becomes the selected one only when the
 * listener returns true. The icons are state lists, so the selected cell shows its checked state.
 * Each bind reads the red points: the timeline tab's from the activity's
 * AchievementContentViewModel, the "my" tab's from the global RedPointViewModel.
 */
public class NavigationAdapter extends AppAdapter<NavigationAdapter.NavigationItem> implements BaseAdapter.OnItemClickListener {

    public interface OnNavigationListener {
        boolean onNavigationItemSelected(int position);
    }

    /** One navigation entry. type 1 marks the centre item, which gets a larger icon. */
    public static class NavigationItem {
        private final String text;
        private Drawable drawable;
        private final int type;

        public NavigationItem(String text, Drawable drawable) {
            this(text, drawable, 0);
        }

        public NavigationItem(String text, Drawable drawable, int type) {
            this.text = text;
            this.drawable = drawable;
            this.type = type;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    private int selectedPosition = 0;
    private OnNavigationListener listener;

    public NavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, Math.max(1, getItemCount()));
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, android.view.View itemView, int position) {
        if (selectedPosition == position) {
            return;
        }
        if (listener == null || listener.onNavigationItemSelected(position)) {
            setSelectedPosition(position);
        }
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new NavigationViewHolder(cell);
    }

    public final class NavigationViewHolder extends BaseAdapter.ViewHolder {

        private final ImageView iconView;
        private final View redPointView;
        private final TextView titleView;

        NavigationViewHolder(LinearLayout cell) {
            super(cell);
            Context context = cell.getContext();
            FrameLayout iconFrame = new FrameLayout(context);
            iconView = new ImageView(context);
            iconFrame.addView(iconView);
            redPointView = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            redPointView.setBackground(dot);
            int dotSize = Math.round(8 * context.getResources().getDisplayMetrics().density);
            iconFrame.addView(redPointView, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(11);
            cell.addView(iconFrame);
            cell.addView(titleView);
        }

        @Override
        public void bindData(int position) {
            NavigationItem item = getItem(position);
            float density = iconView.getResources().getDisplayMetrics().density;
            int size = Math.round((item.type == 1 ? 44 : 28) * density);
            iconView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            iconView.setImageDrawable(item.drawable);
            boolean selected = position == selectedPosition;
            iconView.setSelected(selected);
            titleView.setText(item.text);
            titleView.setTextColor(selected ? Color.WHITE : Color.parseColor("#99FFFFFF"));
            boolean redPoint = false;
            if (position == MainContentFragment.TAB_ACHIEVE && getContext() instanceof ViewModelStoreOwner) {
                redPoint = Boolean.TRUE.equals(new ViewModelProvider((ViewModelStoreOwner) getContext())
                        .get(AchievementContentViewModel.class).getRedPoint().getValue());
            } else if (position == MainContentFragment.TAB_MY) {
                redPoint = Boolean.TRUE.equals(ViewModelLocator.getInstance().getRedPointViewModel().getRedPoint().getValue());
            }
            redPointView.setVisibility(redPoint ? View.VISIBLE : View.GONE);
        }
    }
}
