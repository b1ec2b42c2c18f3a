package com.example.chatbird.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.util.UiUtils;

public class FadingEdgeItemDecoration extends RecyclerView.ItemDecoration {
    private GradientDrawable edgeGradient;
    private Paint paint;

    public FadingEdgeItemDecoration() {
        paint = new Paint();
        edgeGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0xFFFFFFFF, 0x00FFFFFF});
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // onDrawOver runs after the items, so the fade covers them.
        super.onDrawOver(c, parent, state);

        int shadowHeight = UiUtils.dpToPx(parent.getContext(), 15);
        int width = parent.getWidth();
        int height = parent.getHeight();

        // BOTTOM_TOP puts the first color at the bottom. The strip is opaque white at the bottom
        // edge and transparent 15dp above it, for example 45px at 3x.
        edgeGradient.setBounds(0, height - shadowHeight, width, height); // 底部边缘
        edgeGradient.draw(c);
    }
}
