/*
 * Binds MyContentModel rows to one layout, where the row's text picks the icon, whether the info
 * line shows and where a click leads. getItemViewType returns 0 for an empty text and 1 otherwise,
 * but onCreateViewHolder builds a MyViewHolder for every type, so the type only matters to code
 * that asks the adapter for it, as MyItemDecoration does. Each bind installs a fresh click
 * listener wrapped in DebounceClickListener.
 */
package com.example.chatbird.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.model.MyContentModel;
import com.example.chatbird.ui.activity.MyPictureActivity;
import com.example.chatbird.ui.activity.settings.ShopMallActivity;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;

public class MyAdapter extends AppAdapter<MyContentModel> {
    protected MyAdapter() {
        super(null);
    }

    @Override
    public int getItemViewType(int position) {
        // Only an empty text gives type 0; a null text gives 1, because "".equals(null) is false.
        String text = getItem(position).text;
        if ("".equals(text)) {
            return 0;
        }
        return 1;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder();
    }

    public final class MyViewHolder extends BaseAdapter.ViewHolder {
        public TextView typeView;
        public View containerView;
        public ImageView iconView;
        public TextView infoView;

        public MyViewHolder() {
            super(R.layout.my_item_layout);
            typeView = (TextView) findViewById(R.id.tv_my_type);
            containerView = findViewById(R.id.sc_my_view);
            iconView = (ImageView) findViewById(R.id.iv_my_icon);
            infoView = (TextView) findViewById(R.id.tv_info);
        }

        @Override
        public void bindData(int position) {
            String text = getItem(position).text;
            typeView.setText(text);
            // Only the two exact labels get an icon and a visible info line; any other text clears
            // the icon and hides the info view, so a recycled holder never keeps a previous row's
            // picture or info.
            if ("专属回忆".equals(text)) {
                iconView.setImageResource(R.drawable.photo);
                infoView.setVisibility(View.VISIBLE);
                // Each labelled row sets its own info text.
                infoView.setText(getItem(position).info);
            } else if ("优惠商城".equals(text)) {
                iconView.setImageResource(R.drawable.shop);
                infoView.setVisibility(View.VISIBLE);
                infoView.setText(getItem(position).info);
            } else {
                iconView.setImageDrawable(null);
                infoView.setVisibility(View.GONE);
            }
            // The lambda captures the text of this bind, so a click acts on the label bound last
            // to this holder; rows with any other label do nothing when clicked.
            getItemView().setOnClickListener(new DebounceClickListener(v -> {
                if ("专属回忆".equals(text)) {
                    IntentUtils.startActivity(outerAdapter().getContext(), MyPictureActivity.class);
                } else if ("优惠商城".equals(text)) {
                    ShopMallActivity.enterMall(outerAdapter().getContext(), "my_tab");
                }
            }));
        }

        /**
         * Gives the click lambda the enclosing adapter, whose context is used to start the next
         * screen.
         */
        private MyAdapter outerAdapter() {
            return MyAdapter.this;
        }
    }
}
