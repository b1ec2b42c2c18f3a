/*
 * RelativeLayout that inflates a data-binding layout by id in each constructor, adds the binding
 * root as its child and sends root clicks through a DebounceClickListener to onViewClick. Data
 * arrives by setData, which calls setDataToView, or by render, which calls onBind with a position.
 * Both then flush pending bindings and store the item in data.
 */
package com.example.chatbird.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.util.DebounceClickListener;

public abstract class BaseCustomView<VIEW extends ViewDataBinding, DATA extends ItemData> extends RelativeLayout
        implements ItemRenderer {

    public VIEW binding;

    public BaseCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId runs inside the constructor, before subclass field initializers, so it must
        // return a value that needs no instance fields.
        inflateLayout();
    }

    public BaseCustomView(Context context) {
        super(context);
        inflateLayout();
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public abstract int getLayoutId();

    public void setDataToView(DATA data) {
    }

    public void onBind(DATA data, int position) {
    }

    public DATA data;

    @Override
    @SuppressWarnings("unchecked")
    public void setData(ItemData data) {
        // data is assigned only after the hook and flush, so inside setDataToView or onBind the
        // field still holds the previous item.
        setDataToView((DATA) data);
        binding.executePendingBindings();
        this.data = (DATA) data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(ItemData data, int position) {
        onBind((DATA) data, position);
        binding.executePendingBindings();
        this.data = (DATA) data;
    }

    public abstract void onViewClick(View v);

    public void inflateLayout() {
        // Inflated without attaching, then added explicitly by addView below, so the root becomes
        // the single direct child of this view.
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                getLayoutId(), this, false);

        binding.getRoot().setOnClickListener(new DebounceClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        }));

        // 将填充的布局view加入自定义view中
        addView(binding.getRoot());
    }
}
