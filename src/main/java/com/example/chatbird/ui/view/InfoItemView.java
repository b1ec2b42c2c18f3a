/*
 * Settings-style row configured from XML, with a content label, an info label, optional start and
 * end icons, a red dot and a switch. initView reads every attribute once and applies the text and
 * the visibility. After that, this class changes only the red dot and the switch's value and
 * listener, and callers reach other parts through getViewBinding.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewInfoItemBinding;
import com.example.chatbird.ui.view.settings.AppSwitchButton;

public class InfoItemView extends LinearLayout {
    private ViewInfoItemBinding binding;
    private boolean hasRightSwitch = false;
    private boolean redPointVisible;
    public InfoItemView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InfoItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public InfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_info_item, this, true);
        // Values resolve from the XML attributes first, then the style named by defStyleAttr, then
        // the theme.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InfoItemView, defStyleAttr, 0);
        String content = array.getString(R.styleable.InfoItemView_itemContent);
        Drawable startIcon = array.getDrawable(R.styleable.InfoItemView_itemStartIcon);
        Drawable endIcon = array.getDrawable(R.styleable.InfoItemView_itemEndIcon);
        String infoText = array.getString(R.styleable.InfoItemView_itemInfo);
        redPointVisible = array.getBoolean(R.styleable.InfoItemView_itemShowRedPoint, false);
        hasRightSwitch = array.getBoolean(R.styleable.InfoItemView_hasRightSwitch, false);
        // Every value is already in a local, so recycling here does not affect the code below.
        array.recycle();
        binding.contentText.setText(content);
        binding.infoText.setText(infoText);
        // A missing icon attribute leaves the drawable null, and its view becomes GONE, so the row
        // closes the gap.
        if (startIcon == null) {
            binding.startIcon.setVisibility(GONE);
        } else {
            binding.startIcon.setVisibility(VISIBLE);
            binding.startIcon.setImageDrawable(startIcon);
        }
        if (endIcon == null) {
            binding.endIcon.setVisibility(GONE);
        } else {
            binding.endIcon.setVisibility(VISIBLE);
            binding.endIcon.setImageDrawable(endIcon);
        }
        binding.redPoint.setVisibility(redPointVisible ? VISIBLE : GONE);
        // hasRightSwitch is read only here; setSwitchValue and setSwitchChangeListener reach the
        // switch whether or not it is shown.
        binding.switchButton.setVisibility(hasRightSwitch ? VISIBLE : GONE);
    }

    public AppSwitchButton getSwitch() {
        return binding.switchButton;
    }

    public ViewInfoItemBinding getViewBinding() {
        return binding;
    }

    /**
     * Keeps the stored flag in step with the dot's visibility.
     */
    public void setRedPointVisibility(boolean visible) {
        this.redPointVisible = visible;
        binding.redPoint.setVisibility(redPointVisible ? VISIBLE : GONE);
    }

    public void setSwitchChangeListener(AppSwitchButton.OnSwitchChangeListener listener) {
        binding.switchButton.setOnSwitchChangeListener(listener);
    }

    public void setSwitchValue(boolean checkValue) {
        binding.switchButton.setCheckValue(checkValue);
    }
}
