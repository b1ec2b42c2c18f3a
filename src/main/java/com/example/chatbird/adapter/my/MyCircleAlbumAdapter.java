/*
 * Lists circles as rows, each showing a name, a picture count and a nested horizontal picture
 * strip driven by MyAlbumItemAdapter. A circle with no pictures instead shows an empty view whose
 * placeholder is chosen by circle id. Clicks on the count text, the more icon or the nested "more"
 * cell all call onCircleClick. A picture click in the nested strip is forwarded as onPictureClick
 * together with its owning circle. Each holder creates its nested adapter once, and every bind
 * re-feeds that adapter with the current circle's list and a new listener.
 */
package com.example.chatbird.adapter.my;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.HorizationSpaceItemDecoration;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.UiUtils;

public class MyCircleAlbumAdapter extends AppAdapter<CircleGroupPictureApi.Bean.DataDTO> {

    /**
     * The listener may stay null, because every callback checks it at click time rather than at
     * bind time.
     */
    public OnItemListener onItemListener;

    public MyCircleAlbumAdapter(@NonNull Context context) {
        super(context);
    }

    public interface OnItemListener {
        void onPictureClick(CircleGroupPictureApi.Bean.DataDTO.PictureListDTO item, CircleGroupPictureApi.Bean.DataDTO circleGroup);

        void onCircleClick(CircleGroupPictureApi.Bean.DataDTO pictures);
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_horizontal_circle_album, parent, false);
        return new CircleViewHolder(view);
    }

    public final class CircleViewHolder extends BaseAdapter.ViewHolder {

        public RecyclerView pictureList;
        public ImageView moreIcon;

        public TextView nameText;

        public LinearLayout emptyView;

        public AppCompatImageView emptyIcon;

        public TextView countText;

        public MyAlbumItemAdapter albumAdapter;

        /**
         * Setup runs once per holder: a horizontal layout manager, a 6dp fading edge on both ends
         * and 10dp spacing between cells. None of this depends on the bound circle.
         */
        public CircleViewHolder(@NonNull final View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.my_horizontal_circle_name);
            countText = itemView.findViewById(R.id.my_horizontal_circle_picture_count);
            pictureList = itemView.findViewById(R.id.my_horizontal_circle_picture_list);
            moreIcon = itemView.findViewById(R.id.my_horizontal_circle_picture_more_icon);
            emptyView = itemView.findViewById(R.id.my_horizontal_circle_empty_view);
            emptyIcon = itemView.findViewById(R.id.circle_empty_icon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            pictureList.setLayoutManager(layoutManager);
            int dimension = (int) UiUtils.getDimension(R.dimen.dp_6);
            pictureList.setFadingEdgeLength(dimension);
            pictureList.setHorizontalFadingEdgeEnabled(true);
            // add space item decoration
            if(pictureList.getItemDecorationCount()==0){
                // The check above keeps the RecyclerView from carrying two spacing decorations,
                // which would double the gap between cells.
                pictureList.addItemDecoration(new HorizationSpaceItemDecoration((int) UiUtils.getDimension(R.dimen.dp_10)));
            }
            // Each row owns its own nested adapter, so rebinding swaps only its data and listener
            // and never creates a new adapter.
            albumAdapter = new MyAlbumItemAdapter(getContext());
            pictureList.setAdapter(albumAdapter);
        }

        @Override
        public void bindData(final int position) {
            CircleGroupPictureApi.Bean.DataDTO circle = getItem(position);
            getItemView().setOnClickListener(new DebounceClickListener(view -> {
            }));
            nameText.setText(circle.getCircleName());
            // A null list and an empty list both take the empty branch.
            if(circle.getPictureList() != null && !circle.getPictureList().isEmpty()){
                countText.setVisibility(View.VISIBLE);
                moreIcon.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // The count uses the full list size, not the nested six-cell cap. For example, 9
                // pictures show "9张" while the strip shows five pictures plus "more".
                String format = circle.getPictureList().size() + "张";
                countText.setText(format);
                // One listener is shared by the count text and the more icon. It captures this
                // bind's circle, so a recycled row opens the circle it currently shows.
                DebounceClickListener nextPageClickListener = new DebounceClickListener(view -> {
                    if (onItemListener != null) {
                        onItemListener.onCircleClick(circle);
                    }
                });
                countText.setOnClickListener(nextPageClickListener);
                moreIcon.setOnClickListener(nextPageClickListener);
            } else {
                countText.setVisibility(View.GONE);
                moreIcon.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);

                // Only circle ids 1-6 have a placeholder. For any other id the icon is cleared.
                Drawable emptyDrawable = getEmptyDrawable(circle.getCircleId());
                if (emptyDrawable != null) {
                    emptyIcon.setImageDrawable(emptyDrawable);
                } else {
                    // The icon is cleared explicitly because a recycled holder would otherwise
                    // keep the previous circle's placeholder.
                    emptyIcon.setImageDrawable(null);
                }
            }
            // The nested adapter is fed on every bind, including the empty branch, so it always
            // holds this circle's list.
            albumAdapter.setData(circle.getPictureList());
            // A new listener is set on each bind so that picture clicks report the circle they
            // belong to. The nested "more" cell leads to the same onCircleClick as the count text.
            albumAdapter.setOnItemClickListener(new MyAlbumItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final CircleGroupPictureApi.Bean.DataDTO.PictureListDTO item) {
                    if (onItemListener != null) {
                        onItemListener.onPictureClick(item, circle);
                    }
                }

                @Override
                public void onMoreClick() {
                    if (onItemListener != null) {
                        onItemListener.onCircleClick(circle);
                    }
                }
            });
        }

        /**
         * The switch unboxes circleId, so a null id throws NullPointerException. Any id outside 1
         * to 6 falls through and returns null.
         */
        public final Drawable getEmptyDrawable(final Integer circleId) {
            switch (circleId) {
                case 1:
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_my_album_empty_circle_1);
                case 2:
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_my_album_empty_circle_2);
                case 3:
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_my_album_empty_circle_3);
                case 4:
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_my_album_empty_circle_4);
                case 5:
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_my_album_empty_circle_5);
                case 6:
                    return ContextCompat.getDrawable(getContext(), R.drawable.ic_my_album_empty_circle_6);
            }
            return null;
        }
    }
}
