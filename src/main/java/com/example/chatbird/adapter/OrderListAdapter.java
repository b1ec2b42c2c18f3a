/*
 * Renders order records from GetOrderListApi as list rows: creation time, success or failure
 * status, product icon, pay method with price, diamond quantity, product name and order id, plus a
 * button that copies the order id. The holder finds its views in field initializers, which Java
 * runs after the super constructor taking the layout id returns. Every bind sets each of these
 * views again, so recycled rows show only the current order.
 */
package com.example.chatbird.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.member.GetOrderListApi;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.TimeUtils;
import com.ralsadex.chatbird.payment.PaymentUtils;

public class OrderListAdapter extends AppAdapter<GetOrderListApi.Bean.DataDTO> {
    /**
     * 构造方法
     */
    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.order_item);
    }

    public class ViewHolder extends BaseAdapter<?>.ViewHolder {
        public final ImageView iconView = findViewById(R.id.order_item_icon);
        public final TextView orderIdView = findViewById(R.id.order_item_order_id);
        public final TextView timeView = findViewById(R.id.order_item_time);
        public final TextView statusView = findViewById(R.id.order_item_status);
        public final TextView paymentAmountView = findViewById(R.id.order_item_payment_amount);
        public final TextView diamondAmountView = findViewById(R.id.order_item_diamond_amount);
        public final TextView nameView = findViewById(R.id.order_item_name);
        public final TextView copyButton = findViewById(R.id.order_item_copy_button);

        public ViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void bindData(int position) {
            GetOrderListApi.Bean.DataDTO item = getItem(position);
            // createTime is treated as seconds and turned into milliseconds for
            // TimeUtils.formatTime, e.g. 90 becomes 90000; the 1000L literal keeps the
            // multiplication in long arithmetic.
            var timeStamp = item.getCreateTime() * 1000L;
            timeView.setText(TimeUtils.formatTime(timeStamp));

            // Only a success value of 1 counts as succeeded; 0 or any other value shows the
            // failure text in the fixed colour parsed from the hex string. Both branches set text
            // and colour so a recycled row never keeps the other state's colour.
            if (item.getSuccess() == 1) {
                statusView.setText(getContext().getString(R.string.order_succeed));
                statusView.setTextColor(getContext().getColor(R.color.white50));
            } else {
                statusView.setTextColor(Color.parseColor("#E64C4C"));
                statusView.setText(getContext().getString(R.string.order_failed));
            }

            Glide
                    .with(getContext())
                    .load(item.getProductIcon())
                    .into(iconView);

            // A null amount leaves only the currency sign after the translated pay method;
            // otherwise PaymentUtils.formatPrice supplies the figure.
            var payInfo = PaymentUtils.translatePayMethod(item.getPayType()) + ": ¥" +
                    (item.getAmount() == null ? "" : PaymentUtils.formatPrice(item.getAmount()));
            paymentAmountView.setText(payInfo);
            var diamondAmount = item.getQuantity() + "钻石";
            diamondAmountView.setText(diamondAmount);

            nameView.setText(item.getProductName());
            var orderIdText = "订单号: " + item.getOrderId();
            orderIdView.setText(orderIdText);

            // The listener captures this bind's item, so the id copied is that of the order last
            // bound to this holder; the clip label is "OrderId" and a toast confirms the copy.
            copyButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    var clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    var clip = ClipData.newPlainText("OrderId", item.getOrderId());
                    clipboard.setPrimaryClip(clip);
                    MyToastUtil.show(getResources().getString(R.string.copied));
                }
            }));
        }
    }
}
