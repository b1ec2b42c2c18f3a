/*
 * Binds leaderboard rows through view binding on SimpleAdapter: createBinding inflates
 * ItemRankLayoutBinding, createViewHolder wraps it, and bindItem fills ranking, avatar, nickname
 * and score. The row whose userId matches the signed-in id from AccountManager also gets a rank
 * change drawable, an optional percent tip and a highlight background, while other rows clear
 * those three. Flags on each model decide whether the more icon and the top and bottom lines show.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.core.AccountManager;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.databinding.ItemRankLayoutBinding;
import com.example.chatbird.http.api.GetRankApi;

public class RankAdapter extends SimpleAdapter<GetRankApi.Bean.RankModel, ItemRankLayoutBinding> {
    @Override
    public ItemRankLayoutBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        return ItemRankLayoutBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public SimpleViewHolder<GetRankApi.Bean.RankModel, ItemRankLayoutBinding> createViewHolder(ItemRankLayoutBinding binding) {
        return new ViewHolder(binding);
    }

    public class ViewHolder extends SimpleViewHolder<GetRankApi.Bean.RankModel, ItemRankLayoutBinding> {
        public ViewHolder(ItemRankLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bindItem(GetRankApi.Bean.RankModel model, int position) {
            ItemRankLayoutBinding binding = getBinding();

            // Prefixing an empty string turns ranking and scores into strings whatever their type,
            // so setText never gets a number it would read as a resource id.
            String rankingText = "" + model.ranking;
            // A null avatar is normalised to an empty string before loading; circle_avatar serves
            // as both placeholder and error image.
            String avatarUrl = TextUtils.isEmpty(model.avatar) ? "" : model.avatar;
            String nickName = model.nickName;
            String valueText = "" + model.scores;

            // The list position, not model.ranking, decides the format: positions 0 to 6 show the
            // ranking number and every later row shows two dashes, e.g. position 7 shows -- even
            // if its ranking is 8.
            if (position < 7) {
                binding.tvRanking.setText(rankingText);
            } else {
                binding.tvRanking.setText("--");
            }
            Glide
                    .with(getContext())
                    .load(avatarUrl)
                    .placeholder(R.drawable.circle_avatar)
                    .error(R.drawable.circle_avatar)
                    .transform(new CircleCrop())
                    .into(binding.ivAvatar);
            binding.tvNickName.setText(nickName);
            binding.tvScore.setText(valueText);

            // 判断当前item是否是自己
            String userId = AccountManager.getUserId();
            // The empty check skips the highlight when there is no user id; equals is called on
            // userId, so a null model.userId just fails the match.
            if (!TextUtils.isEmpty(userId) && userId.equals(model.userId)) {
                int rankingChange = model.rankingChange;
                // The sign of rankingChange picks one of three drawables, e.g. 3 gives ic_rank_up,
                // 0 gives ic_rank_normal and -1 gives ic_rank_down.
                if (rankingChange > 0) {
                    binding.ivRankChange.setImageResource(R.drawable.ic_rank_up);
                } else if (rankingChange == 0) {
                    binding.ivRankChange.setImageResource(R.drawable.ic_rank_normal);
                } else {
                    binding.ivRankChange.setImageResource(R.drawable.ic_rank_down);
                }
                String rankingPercent = model.rankingPercentTips;
                if (!TextUtils.isEmpty(rankingPercent)) {
                    binding.tvRankingPercent.setVisibility(View.VISIBLE);
                    binding.tvRankingPercent.setText(rankingPercent);
                } else {
                    binding.tvRankingPercent.setVisibility(View.GONE);
                }
                Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.ic_rank_focus);
                binding.rankContainer.setBackground(background);
            } else {
                // Holders are reused, so clearing the drawable, tip and background here keeps
                // another user's row from inheriting the highlight.
                binding.ivRankChange.setImageDrawable(null);
                binding.tvRankingPercent.setVisibility(View.GONE);
                binding.rankContainer.setBackground(null);
            }

            // Each flag comes straight from the model, so whoever builds the list decides the more
            // icon and separators row by row.
            int viewVisibility = model.showMoreIcon ? View.VISIBLE : View.GONE;
            binding.ivMore.setVisibility(viewVisibility);   // 设置是否显示更多图标
            viewVisibility = model.showTopLine ? View.VISIBLE : View.GONE;
            binding.topLine.setVisibility(viewVisibility);   // 设置是否显示顶部线
            viewVisibility = model.showBottomLine ? View.VISIBLE : View.GONE;
            binding.bottomLine.setVisibility(viewVisibility);   // 设置是否显示底部线
        }
    }
}
