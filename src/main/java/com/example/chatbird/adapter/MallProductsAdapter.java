package com.example.chatbird.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.member.GetProductListApi;
import com.example.chatbird.manager.chat.CustomTypefaceSpan;
import com.ralsadex.chatbird.payment.PaymentUtils;

import java.util.List;

public class MallProductsAdapter extends AppAdapter<GetProductListApi.Bean.DataDTO.ProductListDTO> {

    public MallProductsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }


    /**
     * Starts as true, so the tag stays hidden until a caller clears the flag.
     */
    public boolean hideFirstBuyTag = true ;

    /**
     * The flag is set before setData, so rows bound while the new list is applied read the new
     * value.
     */
    public void setDataAndHideFirstBuyTag(List data,boolean hideFirstBuyTag) {
        this.hideFirstBuyTag = hideFirstBuyTag;
        setData(data);
    }


    public void setHideFirstBuyTag(boolean hideFirstBuyTag) {
        this.hideFirstBuyTag = hideFirstBuyTag;
        // notifyDataSetChanged rebinds all the rows, so the new flag takes effect without new
        // data.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseAdapter<?>.ViewHolder {

        /**
         * The font is loaded once when the holder is created, not on every bind.
         */
        public Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.jost_regular);
        public TextView nameView;
        public TextView priceView;
        public ImageView iconView;

        public ImageView firstBuyTagView;

        public ViewHolder(){
            super(R.layout.item_shop_mall_product);
        nameView = findViewById(R.id.shop_mall_product_name);
        priceView = findViewById(R.id.shop_mall_product_price);
        iconView = findViewById(R.id.shop_mall_product_icon);
        firstBuyTagView = findViewById(R.id.shop_mall_product_first_buy_tag);

            // The cast to int truncates the dp_8 dimension to whole pixels, and that value is used
            // as the corner radius.
            int radius = (int) getContext().getResources().getDimension(R.dimen.dp_8);
            itemView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is built from the view's size at that moment, so the rounding
                    // follows any later change in layout.
                    outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),radius);
                }
            });

            // Without clipping, the outline would only shape shadows, and the content would still
            // draw square corners.
            itemView.setClipToOutline(true);
        }

        @Override
        public void bindData(int position) {
            GetProductListApi.Bean.DataDTO.ProductListDTO item = getItem(position);
            // The typeface span covers the first N characters of the name, where N is the number
            // of digits in the quantity. For example, quantity 100 with the name "100 coins"
            // styles characters 0 to 3, which is "100". A name shorter than N makes setSpan throw
            // IndexOutOfBoundsException.
            int length = item.getQuantity().toString().length();
            SpannableString spannableString = new SpannableString(item.getProductName() );
            spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            nameView.setText(spannableString);
            String rmbPrice = "\u00A5 "+ PaymentUtils.formatPrice(item.getPrice());

            priceView.setText(rmbPrice);
            // Glide cancels any earlier request aimed at the same view, so a recycled row does not
            // end up with a stale icon.
            Glide.with(getContext()).load(item.getProductIcon()).into(iconView);

            // Both branches set the visibility because holders are reused. Without the GONE
            // branch, a row reused from one that showed the tag would keep showing it.
            if(!hideFirstBuyTag){
                firstBuyTagView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getFirstIcon()).into(firstBuyTagView);
            }else{
                firstBuyTagView.setVisibility(View.GONE);
            }

        }
    }
}
