/*
 * Binds a list of shard entries to a chain of cards inflated through data binding, staggering even
 * and odd rows and linking neighbouring rows with a connector line. Each row shows either the
 * shard's thumbnail or a lock image, a name built from its 1-based position, and the use date when
 * one is set.
 */
package com.example.chatbird.adapter.shards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.ShardLayoutBinding;
import com.example.chatbird.http.api.GetFragmentsApi;
import com.example.chatbird.util.TimeHelper;
import com.example.chatbird.util.UiUtils;

public class ShardsApapter extends AppAdapter<GetFragmentsApi.Bean.Shards> {

    public ShardsApapter(Context context) {
        super(context);
    }

    @Override
    public ShardsApapter.ShardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        ShardLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shard_layout, parent, false);
        return new ShardViewHolder(binding);
    }

    public final class ShardViewHolder extends BaseAdapter.ViewHolder {


        public ShardLayoutBinding binding;

        public ShardViewHolder(@NonNull ShardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(int position) {
            // The connector after the last shard is hidden
            if (position == getItemCount() - 1) {
                binding.lineConnector.setVisibility(View.GONE);
            } else {
                // Both branches set visibility because holders are recycled: a holder that once
                // showed the last row must get its connector back when it is reused for an earlier
                // row.
                binding.lineConnector.setVisibility(View.VISIBLE);
            }
            // Even and odd items are laid out alternately
            if (position % 2 == 0) {
                ((ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 32);
                // Example: position 0 is even, so the content sits 32 dp down, the texture 0 dp
                // and the connector 55 dp. Position 1 gets 24, 8 and 63, so the texture and
                // connector move down 8 dp while the content moves up 8 dp.
                binding.ivTexture.setImageResource(R.drawable.shard_texture_bottom);
                ((ViewGroup.MarginLayoutParams) binding.ivTexture.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 0);
                ((ViewGroup.MarginLayoutParams) binding.lineConnector.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 55);
            } else {
                ((ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 24);
                binding.ivTexture.setImageResource(R.drawable.shared_texture_top);
                ((ViewGroup.MarginLayoutParams) binding.ivTexture.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 8);
                ((ViewGroup.MarginLayoutParams) binding.lineConnector.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 63);
            }
            var shardItem = getItem(position);
            // A shard marked used shows its thumbnail URL, and any other shard loads the lock
            // drawable. In both cases the same placeholder is shown while loading and on error.
            if (shardItem.used) {
                Glide.with(getContext()).load(shardItem.thumbnail)
                        .placeholder(R.drawable.img_shards_place)
                        .error(R.drawable.img_shards_place)
                        .into(binding.ivShard);
            } else {
                Glide.with(getContext()).load(R.drawable.img_fragment_lock)
                        .placeholder(R.drawable.img_shards_place)
                        .error(R.drawable.img_shards_place)
                        .into(binding.ivShard);
            }
            // The label is a fixed prefix plus the 1-based index, so position 0 reads as shard 1.
            // It does not come from any field of the item.
            binding.tvShardName.setText("碎片" + (position + 1));
            long time = shardItem.useTime;
            // A useTime of zero means no time is recorded, so the text is cleared rather than
            // formatted. This also blanks a recycled row that showed a date before.
            if (time == 0) {
                binding.tvUseTime.setText("");
            } else {
                binding.tvUseTime.setText(TimeHelper.convertTimestampToDate(time));
            }

        }
    }
}
