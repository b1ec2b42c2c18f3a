/*
 * Shows up to six entries of a circle's picture list as a horizontal row of cells. getItemCount
 * caps the count at six, and getItemViewType maps positions 0 to 4 to picture cells, position 5 to
 * a "more" cell, and any later position to an empty view. As a result, 10 pictures give five
 * pictures plus "more", while 3 pictures give three picture cells. Picture cells load the URL with
 * Glide and blur it behind a lock overlay unless the status is 0 or 2. Picture and "more" clicks
 * are debounced and forwarded to itemClickListener2 when it is set.
 */
package com.example.chatbird.adapter.my;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.util.BlurUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.UiUtils;

public class MyAlbumItemAdapter extends AppAdapter<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> {

    public OnItemClickListener itemClickListener2;

    /**
     * One blur transformation is shared by every holder and applied only to locked pictures.
     */
    public final RequestOptions requestOptions = new RequestOptions().transform(BlurUtils.getVirtualPictureBlurTrans());

    public MyAlbumItemAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // For example, a data count of 3 gives 3 cells and a count of 9 gives 6.
        return Math.min(6, getDataCount());
    }

    /**
     * These callbacks are set through setOnItemClickListener and read when a click happens, so a
     * listener set after binding still receives clicks.
     */
    public interface OnItemClickListener {

        void onItemClick(CircleGroupPictureApi.Bean.DataDTO.PictureListDTO item);

        void onMoreClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener2 = listener;
    }

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Type 0 gets a bare View with no layout. Types 1 and 2 inflate the same layout and differ
        // only in the moreMode flag passed to the holder.
        if (viewType == 0) {
            return new EmptyViewHolder(new View(getContext()));
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_circle_album_item, parent, false);
            if (viewType == 1) {
                return new PictureViewHolder(view, false);
            } else {
                return new PictureViewHolder(view, true);
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 5 becomes the "more" cell, so exactly six pictures show as five pictures plus
        // "more", never as six pictures.
        if(position < 5) {
            return 1;
        } else if(position == 5) {
            return 2;
        } else {
            return 0;
        }
    }


    public class EmptyViewHolder extends BaseAdapter.ViewHolder {

        public EmptyViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(final int position) {

        }
    }

    public class PictureViewHolder extends BaseAdapter.ViewHolder {
        public AppCompatImageView image;
        public AppCompatImageView lockIcon;
        public TextView lockText;
        public TextView moreButton;
        public boolean moreMode;


        /**
         * The holder type is fixed at creation by isMore, so a holder is either always a picture
         * cell or always a "more" cell.
         */
        public PictureViewHolder(@NonNull final View itemView, final boolean isMore) {
            super(itemView);
            this.image = itemView.findViewById(R.id.my_horizontal_album_item_image);
            this.moreButton = itemView.findViewById(R.id.my_horizontal_album_item_more_button);
            this.lockIcon = itemView.findViewById(R.id.my_horizontal_album_lock);
            this.lockText = itemView.findViewById(R.id.my_horizontal_album_lock_text);
            this.moreMode = isMore;
            ViewOutlineProvider provider = new ViewOutlineProvider() {
                @Override
                public void getOutline(final View view, final Outline outline) {
                    // The outline is computed from the view's current size each time it is
                    // requested, so the 8dp rounded clip fits any cell size.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtils.dpToPx(8f));
                }
            };
            moreButton.setOutlineProvider(provider);
            moreButton.setClipToOutline(true);
            image.setOutlineProvider(provider);
            // clipToOutline makes the loaded bitmap follow the rounded outline instead of only the
            // view background.
            image.setClipToOutline(true);
        }

        @Override
        public void bindData(final int position) {
            // The item is fetched before the moreMode check, so at position 5 it is read but never
            // shown.
            CircleGroupPictureApi.Bean.DataDTO.PictureListDTO item = MyAlbumItemAdapter.this.getItem(position);
            if (moreMode) {
                showMoreButton();
                return;
            }
            // The layout holds both the image and the "more" button, so a picture cell shows the
            // image and hides the button on each bind.
            image.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
            // Status 0 or 2 loads the picture plainly and hides the lock views. Any other status
            // loads it blurred and shows the lock icon and text.
            if(item.getStatus() == 0  || item.getStatus() == 2) {
                com.bumptech.glide.Glide.with(getContext()).load(item.getUrl()).into(image);
                lockIcon.setVisibility(View.GONE);
                lockText.setVisibility(View.GONE);
            } else {
                com.bumptech.glide.Glide.with(getContext()).load(item.getUrl()).apply(requestOptions).into(image);
                lockIcon.setVisibility(View.VISIBLE);
                lockText.setVisibility(View.VISIBLE);
            }
            // The lambda captures this bind's item, and the new listener replaces the old one, so
            // a recycled cell reports the picture it currently shows.
            DebounceClickListener debounceClickListener = new DebounceClickListener(view -> {
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(item);
                }
            });
            image.setOnClickListener(debounceClickListener);
        }

        /**
         * A "more" cell hides the image, shows the button, and routes its click to onMoreClick
         * instead of onItemClick.
         */
        public final void showMoreButton() {
            image.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
            DebounceClickListener debounceClickListener = new DebounceClickListener(view -> {
                if (itemClickListener2 != null) {
                    itemClickListener2.onMoreClick();
                }
            });
            moreButton.setOnClickListener(debounceClickListener);
        }
    }
}
