/*
 * Shows each role of a user circle as a round avatar and forwards avatar clicks to the adapter's
 * item click listener. The holder keeps the adapter handed in by onCreateViewHolder and reads the
 * item list itself instead of calling getItem, checking for a missing list, an out-of-range
 * position and a null role before loading.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.util.ListHelper;

import java.util.List;

public class RoleAdapter extends AppAdapter<GetUserCirclesApi.Bean.Circle.Role> {

    /**
     * 构造方法
     */
    public RoleAdapter(Context context) {
        super(context);
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoleViewHolder(this);
    }

    public final class RoleViewHolder extends BaseAdapter.ViewHolder {
        public RoleAdapter owner;
        public final ImageView roleIcon;

        public RoleViewHolder(RoleAdapter owner) {
            super(R.layout.role_item_layout);
            roleIcon = (ImageView) findViewById(R.id.iv_role);
            this.owner = owner;
        }

        @Override
        public void bindData(int position) {
            // If the list is null, the position is past its end or the role is null, no image is
            // loaded and the icon keeps what the recycled holder showed last.
            List<GetUserCirclesApi.Bean.Circle.Role> mRoleListInfo = getItems();
            if (ListHelper.isNotNull(mRoleListInfo) && position < mRoleListInfo.size()) {
                GetUserCirclesApi.Bean.Circle.Role role = mRoleListInfo.get(position);
                if (role != null) {
                    Glide.with(getContext())
                            .load(role.roleAvatar)
                            .transform(new CircleCrop())
                            .into(roleIcon);
                }
            }
            // The position comes from getAdapterPosition at click time rather than the bind
            // position, so it follows moves made since binding; nothing runs when no item click
            // listener is set.
            roleIcon.setOnClickListener(v -> {
                if (owner.getItemClickListener() != null) {
                    owner.getItemClickListener().onItemClick(outerAdapter().getRecyclerView(), v, getAdapterPosition());
                }
            });
        }

        /**
         * Returns the enclosing adapter, whose RecyclerView is passed as the first argument of
         * onItemClick.
         */
        private RoleAdapter outerAdapter() {
            return RoleAdapter.this;
        }
    }
}
