/*
 * Shows a person's picture album as two cards per row. Each card is either an open image, or a
 * blurred image with a lock, a condition label and an action button. Tapping a card opens a
 * preview of the whole list at that index, then forwards the click to any item listener. The
 * button calls friendStatus on the hosting VirtualDetailActivity. The friend flag is set from
 * outside and decides whether the button also shows on locked pictures whose condition is not
 * friendship.
 */
package com.example.chatbird.adapter.virtual;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.ui.activity.ImagePreviewActivity;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.UiUtils;

public class AlbumAdapter extends AppAdapter<GetPersionDetailApi.Bean.DataDTO.PictureList> {
    /**
     * Rebinds every row because the friend flag changes button visibility on all locked cards.
     */
    public void setFriend(boolean friend) {
        this.friend = friend;
        notifyDataSetChanged();
    }

    public boolean friend = false;

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder();
    }

    protected AlbumAdapter() {
        super((Context) null);
    }


    public final class AlbumViewHolder extends BaseAdapter<?>.ViewHolder {

        public final ImageView albumImage;
        public TextView albumTitle;

        public TextView openButton;
        public ImageView lockIcon;

        public CardView cardView;
        public RelativeLayout container;

        /**
         * Inflates the row from its layout id and sizes the card once, at creation, rather than on
         * every bind.
         */
        public AlbumViewHolder() {
            super(R.layout.album_item_layout);
            var widthPixels=getResources().getDisplayMetrics().widthPixels;
            albumImage = findViewById(R.id.iv_album_view);
            albumTitle = findViewById(R.id.tv_album_view);
            openButton = findViewById(R.id.tv_album_open);
            lockIcon = findViewById(R.id.iv_album_lock);
            cardView=findViewById(R.id.card_album_view);
            container=findViewById(R.id.rl_ablum_view);
            // Two cards per row
            var params=cardView.getLayoutParams();
            // The card width is the screen width minus 14, 14 and 16 dp, halved. For example, a
            // 1080 px screen at 3x density gives (1080 - 42 - 42 - 48) / 2 = 474 px.
            params.width=(widthPixels-UiUtils.dpToPx(getContext(), 14)-UiUtils.dpToPx(getContext(), 14)-UiUtils.dpToPx(getContext(), 16))/2;

            cardView.setLayoutParams(params);
        }

        @Override
        public void bindData(int position) {
            int per = getItem(position).permission;
            // Listeners are set again on every bind so that the position captured by each lambda
            // matches the item now shown.
            cardView.setOnClickListener(new DebounceClickListener(view -> {
                    // The preview receives the full item list and the tapped index, so locked
                    // pictures are passed along too.
                    ImagePreviewActivity.start(getContext(), getItems(), position);
                    if (getItemClickListener() != null) {
                        getItemClickListener().onItemClick(getRecyclerView(), cardView, position);
                    }
            }));

            openButton.setOnClickListener(new DebounceClickListener(view -> {
                    if (getItem(position).permission == 1) {
                        // The instanceof check makes the tap do nothing when the adapter's context
                        // is not a VirtualDetailActivity.
                        if (getContext() instanceof VirtualDetailActivity)
                            ((VirtualDetailActivity) getContext()).friendStatus();
                    } else {
                        if (getContext() instanceof VirtualDetailActivity)
                            ((VirtualDetailActivity) getContext()).friendStatus();
                    }



            }));
            // An open picture is loaded without blur and all overlays are hidden. Returning early
            // skips the lock labels below.
            if (getItem(position).isOpen) {
                Glide.with(albumImage.getContext()).load(getItem(position).url).into(albumImage);
                openButton.setVisibility(View.GONE);
                albumTitle.setVisibility(View.GONE);
                lockIcon.setVisibility(View.GONE);
                return;
            }
            // For a non-friend, only permission 1, whose label asks to add a friend, shows the
            // button. For a friend, the button shows on every locked picture.
            if (!friend) {
                if (getItem(position).permission != 1) {
                    openButton.setVisibility(View.GONE);
                } else {
                    openButton.setVisibility(View.VISIBLE);
                }
            } else {
                openButton.setVisibility(View.VISIBLE);
            }
            albumTitle.setVisibility(View.VISIBLE);
            lockIcon.setVisibility(View.VISIBLE);
            // Locked pictures are blurred (radius 10, sampling 13) before display.
            RequestOptions requestOptions1 = new RequestOptions().transform(new jp.wasabeef.glide.transformations.BlurTransformation(10, 13));
            Glide.with(albumImage.getContext()).load(getItem(position).url).apply(requestOptions1).into(albumImage);

            // Permissions 6 to 10 each map to an intimacy-level label, with 10 the top level, and
            // all of them label the button for interaction.
            if (getItem(position).permission >= 6) {
                if (getItem(position).permission == 6) {
                    albumTitle.setText("亲密度达到LV1");
                } else if (getItem(position).permission == 7) {
                    albumTitle.setText("亲密度达到LV2");
                } else if (getItem(position).permission == 8) {
                    albumTitle.setText("亲密度达到LV3");
                } else if (getItem(position).permission == 9) {
                    albumTitle.setText("亲密度达到LV4");
                } else if (getItem(position).permission == 10) {
                    albumTitle.setText("亲密度满分可见");
                }
                openButton.setText("互动");
            }

            // Permission 1 sets both the title and the button text to the add-friend prompt. This
            // branch cannot overlap with the 6-and-above branch.
            if (getItem(position).permission == 1) {
                albumTitle.setText("添加好友可见");
                openButton.setText("+ 添加好友");
            }
        }
    }


    public static boolean isFriend(AlbumAdapter albumAdapter) {
        return albumAdapter.friend;
    }

}
