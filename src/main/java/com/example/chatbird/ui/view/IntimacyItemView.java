/*
 * A reusable row that inflates its layout into itself and fills five child views from XML
 * attributes: a start icon, start text, center text, end text and end icon. Each optional part is
 * hidden when its attribute is absent, so a row declared with only a center text shows just that
 * text. After construction, setContent and setStartDrawable change the center text and the start
 * image, and getViewBinding exposes the children for anything else.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewIntimacyItemBinding;

public class IntimacyItemView extends LinearLayout {

    private ViewIntimacyItemBinding binding;

    public IntimacyItemView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public IntimacyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public IntimacyItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    /**
     * All three constructors end here, the one-argument form with null attrs; with no attributes
     * every optional child is hidden and the center text is set to null, which a TextView shows as
     * empty.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_intimacy_item, this, true);

        // Every value is read before recycle, because the TypedArray must not be touched
        // afterwards; defStyle is passed as the default style attribute and no default style
        // resource is used.
        final TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IntimacyItemView, defStyle, 0);
        Drawable itemIntimacyStartIcon = theme.getDrawable(R.styleable.IntimacyItemView_itemIntimacyStartIcon);
        String itemIntimacyStartContent = theme.getString(R.styleable.IntimacyItemView_itemIntimacyStartContent);
        String itemIntimacyContent = theme.getString(R.styleable.IntimacyItemView_itemIntimacyContent);
        String itemIntimacyEndContent = theme.getString(R.styleable.IntimacyItemView_itemIntimacyEndContent);
        Drawable itemIntimacyEndIcon = theme.getDrawable(R.styleable.IntimacyItemView_itemIntimacyEndIcon);
        theme.recycle();

        if (itemIntimacyStartIcon == null) {
            binding.badgeImage.setVisibility(GONE);
        } else {
            binding.badgeImage.setVisibility(VISIBLE);
            binding.badgeImage.setImageDrawable(itemIntimacyStartIcon);
        }

        if (TextUtils.isEmpty(itemIntimacyStartContent)) {
            binding.valueText.setVisibility(GONE);
        } else {
            binding.valueText.setVisibility(VISIBLE);
            binding.valueText.setText(itemIntimacyStartContent);
        }

        if (TextUtils.isEmpty(itemIntimacyEndContent)) {
            // End text uses INVISIBLE rather than GONE, so it still takes its space in the row
            // when empty, unlike the other optional parts, which collapse.
            binding.levelText.setVisibility(INVISIBLE);
        } else {
            binding.levelText.setVisibility(VISIBLE);
            binding.levelText.setText(itemIntimacyEndContent);
        }

        if (itemIntimacyEndIcon == null) {
            binding.avatarImage.setVisibility(GONE);
        } else {
            binding.avatarImage.setVisibility(VISIBLE);
            binding.avatarImage.setImageDrawable(itemIntimacyEndIcon);
        }

        binding.nameText.setText(itemIntimacyContent);
    }

    public ViewIntimacyItemBinding getViewBinding() {
        return binding;
    }

    public void setContent(String name) {
        binding.nameText.setText(name);
    }

    /**
     * Only swaps the image; visibility is left as initView set it.
     */
    public void setStartDrawable(@DrawableRes int resId) {
        binding.badgeImage.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

}
