/*
 * Wraps the bottom login panel: every constructor inflates view_bottom_login through data binding
 * under this ConstraintLayout, and callers reach the views through the binding or through
 * getBgImage.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewBottomLoginBinding;

/**
 * @functionDescription: 底部登录选项打开view
 */
public class BottomLoginView extends ConstraintLayout {

    public ViewBottomLoginBinding binding;

    public BottomLoginView(@NonNull Context context) {
        super(context);
        initView(context,null,0);
    }

    public BottomLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0);
    }

    public BottomLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);

    }

    /**
     * Only the context is read here. The layout is attached directly under this view, so the
     * binding and its views exist once any constructor returns.
     */
    public final void initView(Context context, AttributeSet attrs,int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_bottom_login,this,true);
    }

    /**
     * Returns the loginIcon view from the binding, so callers can change its image without knowing
     * the layout.
     */
    public AppCompatImageView getBgImage(){
        return binding.loginIcon;
    }

    public ViewBottomLoginBinding getViewBinding() {
        return binding;
    }
}
