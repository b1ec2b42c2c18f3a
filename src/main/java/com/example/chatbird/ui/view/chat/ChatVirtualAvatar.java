/*
 * A chat header widget that shows a round avatar, a nickname, level and intimacy text and a
 * stamina counter, and reports taps to a ClickListener. Every constructor runs initView, which
 * inflates the bound layout into this view and caches the child views that the setters write to.
 * Taps on the avatar go to onPrimaryClick, and taps on the bound view f go to onSecondaryClick.
 * playEnterAnimation and playHeartAnimation run one-shot effects, and the heart effect relies on
 * VisibilityAnimatorListener to show and hide its target.
 */
package com.example.chatbird.ui.view.chat;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.databinding.ChatVirtualAvatarViewBinding;
import com.example.chatbird.util.AnimateUtils;
import com.example.chatbird.util.DebounceClickListener;

public class ChatVirtualAvatar extends ConstraintLayout {

    /**
     * Public and assigned once in initView; VisibilityAnimatorListener reads it through
     * getViewDataBinding to toggle the heart frame view.
     */
    public ChatVirtualAvatarViewBinding binding;

    /**
     * Stays null until setListener is called, so both click handlers check it before forwarding.
     */
    public ClickListener listener;

    public AppCompatImageView avatarImage;
    public TextView nicknameView,levelView,intimacyView,animatedView;

    public ChatVirtualAvatar(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChatVirtualAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatVirtualAvatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // attachToRoot is true, so the inflated layout becomes this view's child; every setter
        // below dereferences views cached here and must not run before this line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_virtual_avatar_view,this,true);
        avatarImage = binding.a;
        nicknameView = binding.e;
        levelView = binding.d;
        intimacyView = binding.c;
        animatedView = binding.i;
        // Wrapped in DebounceClickListener; a tap made before any listener is set is dropped
        // rather than queued.
        avatarImage.setOnClickListener(new DebounceClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener) {
                    listener.onPrimaryClick();
                }
            }
        }));
        binding.f.setOnClickListener(new DebounceClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener) {
                    listener.onSecondaryClick();
                }
            }
        }));

    }

    /**
     * CenterCrop runs before CircleCrop, so the image is first cropped to fill the view and then
     * masked to a circle.
     */
    public void setAvatar(String url) {
        Glide.with(getContext())
                .load(url).transform(new MultiTransformation(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new CircleCrop()
                ))
                .into(avatarImage);
    }

    public void setNickname(String nickname) {
        // Names longer than two characters keep only their first two plus "...": "Alice" becomes
        // "Al...". Null, empty and two-character names are shown unchanged.
        if(!TextUtils.isEmpty(nickname) && nickname.length() > 2) {
            nickname = nickname.substring(0,2) + "...";
        }
        this.nicknameView.setText(nickname);
    }

    public void setLevelText(String levelText) {
        this.levelView.setText(levelText);
    }

    public void setLevelMark(String mark) {

    }

    public void setIntimacyValue(String intimacy) {
        this.intimacyView.setText(intimacy);
    }

    public void setChatStamina(int stamina) {
        // Zero and negative stamina both count as exhausted: the disabled drawable is shown and
        // the count text is cleared and removed from the layout.
        if(stamina <= 0) {
            binding.l.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_stamina_disable));
            binding.m.setText("");
            binding.m.setVisibility(View.GONE);
        } else {
            binding.l.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_stamina));
            binding.m.setText(String.valueOf(stamina));
            binding.m.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {

        void onPrimaryClick();
        void onSecondaryClick();
    }


    /**
     * All parts start together: the view rises by the dp_20 dimension over 444 ms and scales from
     * 0.6 to 1 over 333 ms. Alpha goes 0.6 to 1 in 333 ms and then 1 to 0 in 111 ms, so the fade
     * ends at 444 ms, together with the rise. The view stays raised and transparent afterwards,
     * and each call restarts from the explicit start values.
     */
    public void playEnterAnimation() {
        float distance = getResources().getDimension(R.dimen.dp_20);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(animatedView, "translationY", 0f, -distance);
        translationY.setInterpolator(PathInterpolatorCompat.create(0.42f, 0, 0.58f, 1.f));
        translationY.setDuration(444);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(animatedView, "scaleX", 0.6f, 1f);
        scaleX.setDuration(333);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(animatedView, "scaleY", 0.6f, 1f);
        scaleY.setDuration(333);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(animatedView, "alpha", 0.6f, 1f);
        alpha.setDuration(333);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(animatedView, "alpha", 1f, 0f);
        alpha2.setDuration(111);
        AnimatorSet fadeAnimatorSet = new AnimatorSet();
        fadeAnimatorSet.playSequentially(alpha, alpha2);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, scaleX, scaleY, fadeAnimatorSet);
        animatorSet.start();
    }

    public void playHeartAnimation() {
        // The frame animation starts 567 ms after the call, posted on this view's handler; two
        // quick calls queue two separate animators.
        postDelayed(() -> {
            AnimateUtils animateUtils = AnimateUtils.INSTANCE;
            ValueAnimator animator = animateUtils.createFrameAnimator(binding.k, animateUtils.getHeartFrameRes(),18);
            // This listener makes the frame view visible when the animation starts and removes it
            // when it ends.
            animator.addListener(new VisibilityAnimatorListener(ChatVirtualAvatar.this));
            animator.start();
        }, 567);
    }

    public ChatVirtualAvatarViewBinding getViewDataBinding() {
        return binding;
    }


}
