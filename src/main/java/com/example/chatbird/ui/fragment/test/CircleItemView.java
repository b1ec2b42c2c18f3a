/*
 * Renders one circle entry from a GetUserCirclesApi circle and switches its bound views between
 * two fixed visibility layouts. initBinding inflates and attaches the data-binding layout and then
 * applies the default layout, so a freshly built view always starts unhighlighted. setValue fills
 * in the progress, name, tags, first role and description. setHighlighted picks showStarState or
 * showDefaultState. Both of those set the same views, so either one fully overwrites the other.
 */
package com.example.chatbird.ui.fragment.test;

import imaging.AvatarTransformation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewCircleItemBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.MathUtils;

public class CircleItemView extends LinearLayout {

    public ViewCircleItemBinding binding;

    /**
     * Adds a slash after each tag and then cuts at the last slash, so tags a and b give "a/b/" and
     * then "a/b". The same text goes to both x and y because each state shows only one of them.
     * When circleTags fails ListHelper.isNotNull, neither text is touched and both keep their
     * earlier values.
     */
    private void setTagsValue(GetUserCirclesApi.Bean.Circle circle) {
        if(ListHelper.isNotNull(circle.circleTags)){
            StringBuilder text = new StringBuilder();
            for(String item : circle.circleTags){
                text.append(item).append("/");
            }
            String tagText = text.toString();
            if(tagText.contains("/")){
                getViewBinding().x.setText(tagText.substring(0, tagText.lastIndexOf("/")));
                getViewBinding().y.setText(tagText.substring(0, tagText.lastIndexOf("/")));
            } else {
                getViewBinding().x.setText("");
                getViewBinding().y.setText("");
            }
        }
    }

    /**
     * All three constructors end in initBinding, so a view inflated from XML also starts in the
     * default layout.
     */
    public CircleItemView(Context context) {
        super(context);
        initBinding(context);
    }

    /**
     * Must run before any state or value call, because getViewBinding returns this field, which
     * stays null until the inflate has assigned it.
     */
    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //this 作为root 表示inflate出来的view会自动添加到当前view中
        binding = DataBindingUtil.inflate(inflater, R.layout.view_circle_item, this, true);
        showDefaultState();
    }

    /**
     * This is the mirror of showDefaultState. z, w, x, j, t, q, p and l become visible, while v, i
     * and y are hidden, and s is gone in both states. v and w trade places through INVISIBLE, so
     * each keeps its layout space. h takes the ic_circle_star tint instead of white20.
     */
    public final void showStarState() {
        getViewBinding().z.setVisibility(View.VISIBLE);
        getViewBinding().s.setVisibility(View.GONE);
        getViewBinding().v.setVisibility(View.INVISIBLE);
        getViewBinding().w.setVisibility(View.VISIBLE);
        getViewBinding().h.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ic_circle_star)));
        getViewBinding().x.setVisibility(View.VISIBLE);
        getViewBinding().i.setVisibility(View.GONE);
        getViewBinding().j.setVisibility(View.VISIBLE);
        getViewBinding().t.setVisibility(View.VISIBLE);
        getViewBinding().y.setVisibility(View.GONE);
        getViewBinding().q.setVisibility(View.VISIBLE);
        getViewBinding().p.setVisibility(View.VISIBLE);
        getViewBinding().l.setVisibility(View.VISIBLE);
    }

    /**
     * Applied on inflate, and by CircleRecyclerView to every item that is not the centered one.
     */
    public final void showDefaultState() {
        getViewBinding().z.setVisibility(View.GONE);
        getViewBinding().s.setVisibility(View.GONE);
        getViewBinding().v.setVisibility(View.VISIBLE);
        getViewBinding().w.setVisibility(View.INVISIBLE);
        getViewBinding().h.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white20)));
        getViewBinding().x.setVisibility(View.GONE);
        getViewBinding().i.setVisibility(View.VISIBLE);
        getViewBinding().j.setVisibility(View.GONE);
        getViewBinding().t.setVisibility(View.GONE);
        getViewBinding().y.setVisibility(View.VISIBLE);
        getViewBinding().q.setVisibility(View.GONE);
        getViewBinding().p.setVisibility(View.GONE);
        getViewBinding().l.setVisibility(View.GONE);
    }

    // 设置高亮/灰化状态
    public void setHighlighted(boolean highlighted) {
        if(highlighted){
            showStarState();
        } else {
            showDefaultState();
        }
    }

    public ViewCircleItemBinding getViewBinding() {
        return binding;
    }

    /**
     * Progress is treated as a fraction and scaled by 100 for both the progress value and the two
     * percentage texts. For example, 0.25 gives 25 and "25%" through MathUtils.formatNumber.
     * Progress of zero or less picks the first text color for v, and anything above zero picks the
     * second.
     */
    public void setValue(GetUserCirclesApi.Bean.Circle circle) {
        double circleProgress = circle.circleProgress;
        if(circleProgress <= 0){
            getViewBinding().v.setTextColor(Color.parseColor("#FFB7B7B7"));
        } else {
            getViewBinding().v.setTextColor(Color.parseColor("#FFFFE5AE"));
        }
        // The cast binds to circleProgress before the multiply, so the product is computed in
        // float.
        getViewBinding().d.setProgress((float) circleProgress*100);
        getViewBinding().v.setText(MathUtils.formatNumber((float) circleProgress*100)+"%");
        getViewBinding().w.setText(MathUtils.formatNumber((float) circleProgress*100)+"%");
        getViewBinding().u.setText(circle.circleName);
        setTagsValue(circle);
        // Only the first role is shown. A null first role clears the z text and the f image. When
        // roleList fails ListHelper.isNotNull, both keep whatever an earlier setValue put there.
        if(ListHelper.isNotNull(circle.roleList)){
            GetUserCirclesApi.Bean.Circle.Role role = circle.roleList.get(0);
            if(role!=null){
                // The role avatar is loaded through Glide with this view's context, passed through
                // AvatarTransformation, and placed into f.
                getViewBinding().z.setText(role.roleName);
                //Glide.with()：输入Context、Activity、Fragment 的实例
                //.load()：输入图片源（本地资源、URL、Uri 等）
                //.into()：目标 ImageView 或 SimpleTarget
                ((RequestBuilder) Glide.with(getContext())
                        .load(role.roleAvatar)
                        .transform(new AvatarTransformation()))
                        .into(getViewBinding().f);// 目标控件
            } else {
                getViewBinding().z.setText("");
                getViewBinding().f.setImageDrawable(null);
            }
        }
        getViewBinding().t.setText(circle.circleDesc);
    }

    public CircleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public CircleItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }
}
