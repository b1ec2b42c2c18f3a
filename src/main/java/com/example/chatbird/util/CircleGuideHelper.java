/*
 * Builds a three-page first-use guide over a fragment and shows it on request. The second and
 * third pages highlight views from a CircleItemView and place their description panels using those
 * views' window positions, taken when each page's layout is inflated. Each page's btn_guide button
 * routes to onClickGuide, which removes the guide. createGuide must run before show, and destroy
 * drops the controller so that createGuide can build a new guide.
 */
package com.example.chatbird.util;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Controller;
import com.example.chatbird.R;
import com.example.chatbird.ui.fragment.test.CircleItemView;

public class CircleGuideHelper {
    private static final String TAG = "CircleGuideHelper";
    /**
     * Non-null once a guide has been built; createGuide checks it to avoid building a second
     * guide.
     */
    private Controller guideController;

    /**
     * Acts only for the btn_guide id, and only after a controller exists.
     */
    final void onClickGuide(View v) {
        if (v.getId() == R.id.btn_guide && guideController != null) {
            guideController.remove();
        }
    }

    public void createGuide(Fragment fragment, CircleItemView circleItemView) {
        Context mContext = fragment.getContext();
        // Skips the build when the fragment has no context or a guide already exists, so repeated
        // calls keep the first guide.
        if (mContext != null && guideController == null) {
            // 第一步
            GuidePage page1 = GuidePage.newInstance().setLayoutRes(R.layout.circle_guide_step1).setBackgroundColor(ContextCompat.getColor(mContext, R.color.circle_guide_bg)).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(View view, Controller controller) {
                // 设置控制按钮
                view.findViewById(R.id.btn_guide).setOnClickListener(v -> onClickGuide(v));
            }
        });

        // 第二步：两处圆形高亮，文字描述下移
            GuidePage page2 = GuidePage.newInstance().setLayoutRes(R.layout.circle_guide_step2).setBackgroundColor(ContextCompat.getColor(mContext, R.color.circle_guide_bg)).addHighLight(circleItemView.getViewBinding().circleLayout, HighLight.Shape.CIRCLE).addHighLight(circleItemView.getViewBinding().circleView, HighLight.Shape.CIRCLE).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(View view, Controller controller) {
                    // 设置控制按钮
                    view.findViewById(R.id.btn_guide).setOnClickListener(v -> onClickGuide(v));
                    // Window coordinates place the panel 40dp left of the circle view and directly
                    // below it; for example, a circle at (300, 500) that is 60px tall, at 3px per
                    // dp, gives a panel at (180, 560).
                    int[] location = new int[2];
                    View aboveBtn = circleItemView.getViewBinding().circleView;
                    aboveBtn.getLocationInWindow(location);
                    View stepView = view.findViewById(R.id.rl_step2);
                    LogUtils.d(TAG, "导航2 引导图宽度" + stepView.getWidth());
                    stepView.setX(location[0] - UiUtils.dpToPx(mContext, 40));
                    stepView.setY(location[1] + aboveBtn.getHeight());
                }
            });

        // 第三步：圆角矩形高亮，描述与控件左对齐
            GuidePage page3 = GuidePage.newInstance().setLayoutRes(R.layout.circle_guide_step3).setBackgroundColor(ContextCompat.getColor(mContext, R.color.circle_guide_bg)).addHighLight(circleItemView.getViewBinding().contentView, HighLight.Shape.ROUND_RECTANGLE, 40, 0, null).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(View view, Controller controller) {
                    // 设置控制按钮
                    view.findViewById(R.id.btn_guide).setOnClickListener(v -> onClickGuide(v));

                    int[] location = new int[2];
                    View aboveBtn = circleItemView.getViewBinding().contentView;
                    aboveBtn.getLocationInWindow(location);
                    View stepView = view.findViewById(R.id.rl_step3);

                    LogUtils.d(TAG, "导航3位置" + location[0] + "," + location[1]);
                    // Left-aligns the panel with the content view and places it just below the
                    // view's bottom edge.
                    stepView.setX(location[0]);
                    stepView.setY(location[1] + aboveBtn.getHeight());
                }
            });

            // Pages are added in order, and the fragment supplies the host for the guide.
            Builder builder = NewbieGuide.with(fragment).setLabel("circleGuide").addGuidePage(page1).addGuidePage(page2).addGuidePage(page3);
            // build only prepares the controller; nothing is displayed until show is called.
            guideController = builder.build();
        }
    }

    /**
     * Only drops the reference and does not call remove, so a guide already on screen stays until
     * it is removed there.
     */
    public void destroy() {
        if (guideController != null) {
            guideController = null;
        }
    }

    /**
     * Does nothing until createGuide has built a controller.
     */
    public void show() {
        if (guideController != null) {
            guideController.show();
        }
    }
}
