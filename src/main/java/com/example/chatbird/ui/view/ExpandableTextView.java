/*
 * Text block that shows two lines and, when the view is tapped, animates the text's height to full
 * size and back while rotating an arrow image. setText posts a measurement that records the
 * collapsed and expanded heights at the current width. toggleExpanded animates the text view's
 * layout height between those two values and, at the end, sets the matching line limit and
 * restores WRAP_CONTENT. Both heights stay 0 until that posted measurement runs.
 */
package com.example.chatbird.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.example.chatbird.databinding.ViewExpendTextLayoutBinding;

public class ExpandableTextView extends RelativeLayout {
    private ViewExpendTextLayoutBinding binding;
    private boolean expanded = false;
    private int collapsedHeight;
    private int expandedHeight;
    private ValueAnimator animator;
    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = ViewExpendTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.textView.setMaxLines(2); // 默认最多显示2行
        setOnClickListener(e -> toggleExpanded());
    }

    /**
     * Measures at the current width, so it is only meaningful after layout. Before layout
     * getWidth() is 0. The method leaves the line limit matching the current expanded state.
     */
    private void measureHeights() {
        // Measure collapsed height (2 lines)
        binding.textView.setMaxLines(2);
        binding.textView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        collapsedHeight = binding.textView.getMeasuredHeight();

        // Measure expanded height (all lines)
        binding.textView.setMaxLines(Integer.MAX_VALUE);
        binding.textView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        expandedHeight = binding.textView.getMeasuredHeight();

        // Restore the line limit that matches the current state
        binding.textView.setMaxLines(expanded ? Integer.MAX_VALUE : 2);
    }

    private void toggleExpanded() {
        // Cancelling still fires the old animator's end callback, which reads expanded before it
        // flips below, so the previous state is settled first.
        if(animator != null && animator.isRunning()) {
            animator.cancel();
        }
        expanded = !expanded;
        // 展开和折叠时的箭头旋转
        binding.imageView.animate()
                .rotation(expanded ? 180f : 0f)
                .setDuration(300)
                .start();
        // Heights follow the new state: with 120px collapsed and 360px expanded, the first tap
        // sets expanded to true and animates 120 to 360, and the next tap animates 360 to 120.
        int startHeight = expanded ? collapsedHeight : expandedHeight;
        int endHeight = expanded ? expandedHeight : collapsedHeight;
        animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = binding.textView.getLayoutParams();
            // Each frame writes a fixed height and requests layout; the line limit stays unchanged
            // until the end callback.
            layoutParams.height = height;
            binding.textView.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.textView.setMaxLines(expanded ? Integer.MAX_VALUE : 2);
                binding.textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.textView.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    public void setText(CharSequence text) {
        binding.textView.setText(text);
        // Posting moves measurement to a later turn of the UI thread's queue, which gives layout a
        // chance to set the width that measureHeights reads.
        binding.textView.post(this::measureHeights);
    }
}
