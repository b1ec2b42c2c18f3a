/*
 * Shows each banner DTO as one card in a banner. Every holder inflates its own
 * ItemCardLayoutBinding, and binding loads the item's bannerImage with Glide, center-cropped, into
 * cardImage.
 */
package com.example.chatbird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.chatbird.databinding.ItemCardLayoutBinding;
import com.example.chatbird.http.api.GetBannerApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CardAdapter extends BannerAdapter<GetBannerApi.Bean.DataDTO, CardAdapter.CardViewHolder> {

    public CardAdapter(List<GetBannerApi.Bean.DataDTO> datas) {
        super(datas);
    }

    @Override
    public CardViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemCardLayoutBinding itemCardLayoutBinding = ItemCardLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(itemCardLayoutBinding);
    }

    @Override
    public void onBindView(CardViewHolder holder, GetBannerApi.Bean.DataDTO data, int position, int size) {
        // The context comes from the item's root view, so the Glide request uses that view's
        // context.
        Context context = CardViewHolder.getBinding(holder).getRoot().getContext();
        // A raw RequestBuilder is used, so the result of centerCrop is cast back before into() is
        // called.
        RequestBuilder requestBuilder = Glide.with(context).load(data.bannerImage);
        ((RequestBuilder) requestBuilder.centerCrop()).into(CardViewHolder.getBinding(holder).cardImage);

    }

    /**
     * Keeps the binding so binding a card needs no view lookups; getBinding returns the same
     * field.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ItemCardLayoutBinding binding;

        public CardViewHolder(ItemCardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemCardLayoutBinding getBinding(CardViewHolder holder) {
            return holder.binding;
        }
    }
}
