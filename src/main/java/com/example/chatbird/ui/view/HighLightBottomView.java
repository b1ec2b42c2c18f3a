/*
 * RelativeLayout that inflates the highlight footer layout into itself through data binding, in
 * the same way from every constructor, and keeps the binding in a package-private field for use
 * within this package.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.databinding.HighlightListFooterItemBinding;

public class HighLightBottomView extends RelativeLayout {
    HighlightListFooterItemBinding binding;
    public HighLightBottomView(Context context) {
        super(context);
        initBinding(context);
    }

    public HighLightBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public HighLightBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        // Passing this with attachToRoot true makes the inflated views children of this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.highlight_list_footer_item, this, true);
    }
}
