package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical picker wheel: rows snap to the middle of the list, the row in the middle is the
 * selected one, and the listener hears of it whenever scrolling comes to rest.
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    /** Told of the row in the middle each time the list stops scrolling. */
    public interface OnPickerSelectedListener {
        void onPickerSelected(RecyclerView recyclerView, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnPickerSelectedListener listener;
    /** The row that scrollToPosition put in the middle. */
    private int selected = RecyclerView.NO_POSITION;

    private PickerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Padding lets the first and last rows reach the middle; rows are drawn into it.
        view.setClipToPadding(false);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (recyclerView == null || getChildCount() == 0) {
            return;
        }
        // Half the list less half a row above and below, so row 0 can sit in the middle.
        int padding = Math.max(0, (getHeight() - getChildAt(0).getHeight()) / 2);
        if (recyclerView.getPaddingTop() != padding || recyclerView.getPaddingBottom() != padding) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
            // The rows were placed for the old padding: the row asked for is placed again, in the middle.
            if (selected != RecyclerView.NO_POSITION) {
                scrollToPositionWithOffset(selected, 0);
                super.onLayoutChildren(recycler, state);
            }
        }
    }

    /** Puts the row in the middle, which makes it the selected one. */
    @Override
    public void scrollToPosition(int position) {
        selected = position;
        scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null && recyclerView != null) {
            listener.onPickerSelected(recyclerView, getCurrentPosition());
        }
    }

    /** The row in the middle of the list, or 0 while nothing is laid out. */
    public int getCurrentPosition() {
        View middle = snapHelper.findSnapView(this);
        return middle == null ? 0 : getPosition(middle);
    }

    public void setOnPickerListener(OnPickerSelectedListener listener) {
        this.listener = listener;
    }

    public static final class PickerLayoutManagerBuilder {
        private final Context context;

        public PickerLayoutManagerBuilder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            return new PickerLayoutManager(context);
        }
    }
}
