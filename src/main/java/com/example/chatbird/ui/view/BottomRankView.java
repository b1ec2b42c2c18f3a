/*
 * Shows one leaderboard row: a medal icon, a rank number, a circular avatar, a nickname and a
 * score. Every constructor inflates the binding, and bindRank maps one rank model onto those
 * views. The medal is picked for ranks 1 to 3 and hidden otherwise. Ranks from 11 up show "--"
 * instead of a number, and the extra label and extra view are always hidden.
 */
package com.example.chatbird.ui.view;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewBottomRankBinding;
import com.example.chatbird.http.api.GetRankApi;

/**
 * @functionDescription: 底部排行榜显示view
 */
public class BottomRankView extends ConstraintLayout{

    public ViewBottomRankBinding binding;

    public BottomRankView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BottomRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_bottom_rank,this,true);
    }

    /**
     * 绑定排行榜信息
     */
    public void bindRank(GetRankApi.Bean.RankModel rankModel) {

        // A null model returns early and leaves whatever the row showed before.
        if (rankModel == null) {
            return;
        }

        String ranking = rankModel.ranking + "";
        String nickHead = rankModel.avatar;
        // TextUtils.isEmpty treats both null and "" as empty, so either becomes "" before the
        // avatar is loaded.
        if (TextUtils.isEmpty(nickHead)) {
            nickHead = "";
        }
        String name = rankModel.nickName;
        String scores = rankModel.scores + "";

        // Only rankings 1, 2 and 3 change the drawable. For any other ranking the icon keeps its
        // previous image, and the next block hides it.
        if (rankModel.ranking == 1) {
            binding.rankIcon.setImageResource(R.drawable.ic_rank_1);
        } else if (rankModel.ranking == 2) {
            binding.rankIcon.setImageResource(R.drawable.ic_rank_2);
        } else if (rankModel.ranking == 3) {
            binding.rankIcon.setImageResource(R.drawable.ic_rank_3);
        }

        // Only ranks 1 to 3 show the icon.
        if (rankModel.ranking >= 1 && rankModel.ranking < 4) {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so rows without a
            // medal keep the same spacing.
            binding.rankIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rankIcon.setVisibility(View.INVISIBLE);
        }

        // Only an upper bound is checked: ranking 7 shows "7", 11 shows "--", and 0 or a negative
        // ranking still shows as a number.
        if (rankModel.ranking < 11) {
            binding.rankText.setText(ranking);
        } else {
            binding.rankText.setText("--");
        }

        // The error drawable matches the placeholder, so a failed load also shows the default
        // circle avatar.
        Glide.with(getContext())
                .load(nickHead)
                .placeholder(R.drawable.circle_avatar)
                .error(R.drawable.circle_avatar)
                .transform(new CircleCrop())
                .into(binding.avatar);


        // Unlike the avatar, the nickname gets no empty-string default before being set.
        binding.nameText.setText(name);
        binding.scoreText.setText(scores);

        // Both extras are hidden on every bind, whatever they showed before.
        binding.extraLabel.setVisibility(View.GONE);
        binding.extraView.setVisibility(View.GONE);
    }

    public ViewBottomRankBinding getViewBinding() {
        return binding;
    }
}
