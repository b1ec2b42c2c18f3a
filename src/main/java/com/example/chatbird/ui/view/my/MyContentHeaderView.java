/*
 * Profile header that inflates its layout, wires navigation buttons, and binds shared view-model
 * data into the avatar, name, ID, popularity level, progress bar and attribute labels. Observation
 * needs a lifecycle owner. That owner is the constructor argument, or else the context when it is
 * an AppCompatActivity. Without one, no data is observed and no popularity is requested. Each
 * resume of the owner requests popularity for the selected circle, and the popularity observer
 * then fills the labels and calls updateProgress. Widths measured shortly after creation let
 * updateProgress position the star mask.
 */
package com.example.chatbird.ui.view.my;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.achievement.PopularityInfoApi;
import com.example.chatbird.ui.activity.BackPackActivity;
import com.example.chatbird.ui.activity.SettingActivity;
import com.example.chatbird.ui.activity.WebViewActivity;
import com.example.chatbird.ui.activity.settings.RankActivity;
import com.example.chatbird.ui.activity.settings.ShopMallActivity;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.MyPopularityViewModel;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;

import java.util.ArrayList;
import java.util.List;

public class MyContentHeaderView extends ConstraintLayout {
    public LifecycleOwner lifecycleOwner;
    public ViewModelStoreOwner viewModelStoreOwner;
    public ImageView avatarView;
    public TextView nameView;
    public TextView idView;
    public ImageView settingIconView;
    public ImageView settingRedPointView;
    public ViewGroup mallView;
    public ViewGroup rankView;

    public TextView popularityLevelText;
    public TextView popularityTitle;
    public ProgressBar progressBar;
    public AppCompatImageView progressStarMask;
    public TextView currentPopularityText;
    /**
     * Holds the five attribute labels added in initViews, in order. Index i shows entry i of the
     * sub-popularity list.
     */
    public ArrayList<TextView> attrViews = new ArrayList<>();

    /**
     * Last selected circle delivered by the circle observer. requestPopularity reads the view
     * model instead of this field.
     */
    public GetUserCirclesApi.Bean.Circle circle;
    /**
     * Taken from the locator when the field is initialised, so it is the same instance the locator
     * hands out elsewhere.
     */
    public MyPopularityViewModel popularityViewModel = ViewModelLocator.getInstance().getMyPopularityViewModel();
    public UserCircleViewModel userCircleViewModel;
    public interface PopularityCheckListener {
        void onCheck();
    }

    /**
     * Both stay 0 until the delayed measurement in initViews runs. While the bar width is 0,
     * updateProgress only sets the bar value and leaves the star mask where it is.
     */
    public int progressBarWidth = 0;
    public int starMaskWidth = 0;
    /**
     * Called by the popularity check button. When it is null, the click does nothing.
     */
    public PopularityCheckListener listener;

    /**
     * Only this constructor supplies a lifecycle owner. It is assigned before initViews so that
     * the observers can register.
     */
    public MyContentHeaderView(Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStoreOwner = viewModelStoreOwner;
        initViews();
    }

    /**
     * Inflation path, with no owner passed in. Observation then works only when the context is an
     * AppCompatActivity.
     */
    public MyContentHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyContentHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Views are looked up before observeViewModels runs, because the observers write into these
     * fields.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.my_content_header, this);
        ConstraintLayout userLayout = (ConstraintLayout) this.findViewById(R.id.layout_user_info);

        settingIconView = (ImageView) this.findViewById(R.id.my_setting_icon);
        settingRedPointView = (ImageView) this.findViewById(R.id.my_setting_red_point);
        avatarView = (ImageView) this.findViewById(R.id.iv_image);
        nameView = (TextView) this.findViewById(R.id.tv_name);
        idView = (TextView) this.findViewById(R.id.tv_id);
        mallView = (ViewGroup) this.findViewById(R.id.my_mall);
        rankView = this.findViewById(R.id.my_rank);

        popularityLevelText = findViewById(R.id.popularity_level_text);
        popularityTitle = findViewById(R.id.popularity_title);
        progressBar = findViewById(R.id.popularity_progress_bar);
        currentPopularityText = findViewById(R.id.current_popularity_text_title);
        progressStarMask = findViewById(R.id.my_progress_star_mask);
        attrViews.add((TextView) findViewById(R.id.popularity_attr_1));
        attrViews.add((TextView) findViewById(R.id.popularity_attr_2));
        attrViews.add((TextView) findViewById(R.id.popularity_attr_3));
        attrViews.add((TextView) findViewById(R.id.popularity_attr_4));
        attrViews.add((TextView) findViewById(R.id.popularity_attr_5));


        findViewById(R.id.my_backpack).setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackPackActivity.Companion.start(getContext());
            }
        }));

        // Forwards the click to the registered PopularityCheckListener, if any.
        findViewById(R.id.popularity_progress_check_button).setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheck();
                }
            }
        }));

        findViewById(R.id.popularity_intro_icon).setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popularity introduction page in the in-app web view, with a title bar
                // and back button coloured to match this section.
                WebViewActivity.WebViewConfig config = new WebViewActivity.WebViewConfig();
                // 自定义标题栏背景和文字颜色
                config.hasTitleBar = true;
                config.hasBackButton = true;
                config.titleBarColor = ContextCompat.getColor(getContext(), R.color.popularity_intro_bg);
                config.titleColor = ContextCompat.getColor(getContext(), R.color.white90);
                config.title = getContext().getString(R.string.popularity_intro);
                WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_POPULARITY_INTRO, config);
            }
        }));

        View redPointView = this.findViewById(R.id.my_backpack_red_point);
        // The if has no braces and governs the whole observe statement. The backpack red point is
        // bound only when an owner exists. It is shown for true and hidden for false.
        if (getLifeCycleOwner() != null)
        ViewModelLocator.getInstance().getRedPointViewModel().getRedPoint().observe(getLifeCycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                LogUtils.d("MyContentHeaderView", "backpack prop status update:"+ value);
                redPointView.setVisibility(value? View.VISIBLE: View.GONE);
            }
        });

        mallView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopMallActivity.enterMall(getContext(), "my_tab");
            }
        }));

        rankView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankActivity.start(getContext());
            }
        }));

        settingIconView.setOnClickListener(new DebounceClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SettingActivity.class);
                getContext().startActivity(intent);
            }
        }));

        //避免使用getWidth()方法时，还没获取到具体view的宽高，因此采用延迟一定时间后进行设置
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // If layout has not finished within the delay, these widths stay 0 and the star
                // mask is not moved by later progress updates.
                progressBarWidth = progressBar.getWidth();
                starMaskWidth = progressStarMask.getWidth();
                LogUtils.d("MyContentHeaderView", "progress bar width: " + progressBarWidth);
            }
        }, 100);

        avatarView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rounded rectangle uses a 40 dp radius and is recomputed from the view's
                // current size. setClipToOutline below makes the image follow this shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtils.dpToPx(getContext(), 40));
            }
        });
        avatarView.setClipToOutline(true);

        observeViewModels();
    }

    /**
     * Returns before registering anything when no owner is found. In that case neither the user,
     * circle or popularity observers nor the resume hook exist.
     */
    private void observeViewModels() {
        LifecycleOwner lifecycleOwner = MyContentHeaderView.this.getLifeCycleOwner();
        if (lifecycleOwner == null) {
            return;
        }

        userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        // 用户信息变化时刷新展示
        ViewModelLocator.getInstance().getUserViewModel().getUserInfo().observe(getLifeCycleOwner(), new Observer<ViewResult>() {
            @Override
            public void onChanged(ViewResult dataViewResult) {
                // The payload is only logged. The display is rebuilt from AccountManager in
                // refreshUserInfo.
                GetUserInfoApi.Bean.DataDTO userInfoBean = (GetUserInfoApi.Bean.DataDTO)dataViewResult.getData();
                LogUtils.d("MyContentHeaderView", "user info changed: " + (userInfoBean != null ? userInfoBean.getNickname() : null));
                MyContentHeaderView.this.refreshUserInfo();
            }
        });

        userCircleViewModel.getSelectedCircleLive().observe(getLifeCycleOwner(), (dataViewResult) -> {
            // Keeps the newest selected circle, which may be null.
            circle = dataViewResult.getData();
            dataViewResult.hasData();
        });

        popularityViewModel.getPopularity().observe(getLifeCycleOwner(), new Observer<PopularityInfoApi.Bean.Data>() {
            @Override
            public void onChanged(PopularityInfoApi.Bean.Data data) {
                // A null emission leaves the previous values on screen.
                if (data == null) {
                    return;
                }

                // For example, level 3 becomes "Lv3".
                String levelLabel = "Lv" + data.getLevel();
                popularityLevelText.setText(levelLabel);
                popularityTitle.setText(data.getTitle());
                // Percentage of the level's maximum. For example, 45 out of 60 gives 75.0, which
                // rounds to 75, and 130 out of 100 gives 130, which is capped to 100. Float
                // division means a maxScore of 0 yields Infinity (rounded then capped to 100) or
                // NaN (rounded to 0), not an exception.
                float per = (float) data.getPopularity() / (float)data.getMaxScore() * 100;
                updateProgress(Math.min(100, Math.round(per)));
                String popularityLabel = getContext().getResources().getString(R.string.popularity_value)
                        + " " + data.getPopularity() + "/" + data.getMaxScore();
                currentPopularityText.setText(popularityLabel);
                // Each label reads "dimension value". Labels beyond the list's size keep their
                // earlier text.
                List<PopularityInfoApi.Bean.SubPopularity> subPopularityList = data.getSubPopularityList();
                for (int i = 0; i < subPopularityList.size(); i++) {
                    PopularityInfoApi.Bean.SubPopularity sub = subPopularityList.get(i);
                    String label = sub.getDimension() + " " + sub.getPopularity();
                    attrViews.get(i).setText(label);
                }
            }
        });

        // The resume hook refetches popularity each time the owner resumes, so returning to the
        // screen refreshes the numbers. The pause hook only logs.
        getLifeCycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                LogUtils.d("MyContentHeaderView", "onResume:" + owner);
                requestPopularity();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                LogUtils.d("MyContentHeaderView", "onPause:" + owner);
            }
        });
    }

    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this.viewModelStoreOwner;
    }

    public void setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public void setSettingRedPointVisible(boolean visible) {
        settingRedPointView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The explicit owner wins. Otherwise an AppCompatActivity context is used. Any other context
     * gives null.
     */
    private LifecycleOwner getLifeCycleOwner() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner == null) {
            Context context = this.getContext();
            if (context instanceof AppCompatActivity) {
                lifecycleOwner = (LifecycleOwner)context;
            }
        }

        return lifecycleOwner;
    }

    /**
     * Does nothing until a circle is selected. The circle's id is converted to int before being
     * passed along with the owner to fetchPopularity.
     */
    public final void requestPopularity() {
        // 已选中圈子时才请求热度
        ViewResult viewResult = (ViewResult) ViewModelLocator.getInstance().getUserCircleViewModel().getSelectedCircleLive().getValue();
        if (viewResult != null && viewResult.getData() != null) {
            GetUserCirclesApi.Bean.Circle circle = (GetUserCirclesApi.Bean.Circle) viewResult.getData();
            popularityViewModel.fetchPopularity(getLifeCycleOwner(), Long.valueOf(circle.id).intValue());
        }
    }

    /**
     * Sets the bar, then, once the width is known, moves the star mask through its right margin.
     * At 100 the margin is 0. Otherwise margin = min((100 - p)/100 × barWidth - the dp_4
     * dimension, barWidth - maskWidth). For example, with a bar of 300 px, a mask of 20 px, the
     * dimension at 8 px and p = 75: min(75 - 8, 280) gives 67. At p = 0 the cap gives 280.
     */
    public final void updateProgress(int progress) {
        progressBar.setProgress(progress);
        if (progressBarWidth > 0) {
            ConstraintLayout.LayoutParams params = (LayoutParams) progressStarMask.getLayoutParams();
            if (progress == 100) {
                params.rightMargin = 0;
            } else {
                int maxMargin = progressBarWidth - starMaskWidth;
                int margin = (int) Math.min(((100.0f - progress) / 100.0f) * progressBarWidth
                        - getContext().getResources().getDimension(R.dimen.dp_4), maxMargin);
                params.rightMargin = margin;
            }
            progressStarMask.setLayoutParams(params);
        }
    }

    public void setListener(PopularityCheckListener listener) {
        this.listener = listener;
    }

    //更新头像、昵称和ID，未登录时显示登录提示
    public void refreshUserInfo() {
        // Three cases: no stored info shows "--" and the default photo. A logged-in user shows
        // nickname, "ID:<userId>" and avatar. Stored info while logged out shows the login prompt.
        GetUserInfoApi.Bean.DataDTO userInfoBean = AccountManager.getUserInfo();
        if (userInfoBean == null) {
            nameView.setText("--");
            idView.setText("--");
            Glide.with(getContext()).load(R.drawable.photo).into(avatarView);
            return;
        }

        if (AccountManager.isLoggedIn()) {
            nameView.setText(userInfoBean.getNickname());
            idView.setText(String.format("ID:%s", userInfoBean.getUserId()));
            Glide.with(getContext()).load(userInfoBean.getAvatar()).into(avatarView);
        } else {
            // The logged-out prompt still loads the avatar from the stored info.
            nameView.setText("立即登录");
            idView.setText("登录享受完整产品服务");
            Glide.with(getContext()).load(userInfoBean.getAvatar()).into(avatarView);
        }
    }
}
