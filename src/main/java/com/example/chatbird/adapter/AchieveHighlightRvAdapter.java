/*
 * Binds achievement highlight items into rows. Each row shows a tip title, a beat percentage, a
 * chapter heading and a topic line in a serif font loaded from assets, plus a medal and a
 * background chosen by the item's rank. Every row uses one holder type. The holder looks up its
 * views once in its constructor, and bindData fills them for each position.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.AchieveHighlightApi;
import com.example.chatbird.ui.view.GoldGradientTextView;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MathUtils;

public class AchieveHighlightRvAdapter extends AppAdapter<AchieveHighlightApi.Bean.Item>{

    public AchieveHighlightRvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row is inflated from the same layout.
        return new AchieveHighlightRvAdapter.ViewHodler(R.layout.item_rv_achieve_highlight);
    }

    public class ViewHodler extends BaseAdapter<?>.ViewHolder {

        public RelativeLayout chapterLayout;
        public TextView chapterHeadView;
        public TextView levelHeadView;
        public TextView percentTips1View;
        public TextView percentTipsView;
        public TextView percentTips2View;
        public GoldGradientTextView titleView;
        public ImageView medalView;

        public ViewHodler(int layoutId) {
            super(layoutId);
            // A new Typeface is created from assets in each holder's constructor. The six text
            // views get it; the medal image and the chapter layout do not.
            Typeface typeface = Typeface.createFromAsset(AchieveHighlightRvAdapter.this.getContext().getAssets(), "fonts/DreamHanSerifCN-W18.ttf");
            chapterLayout = findViewById(R.id.rl_chapter);
            titleView = findViewById(R.id.tv_title);
            titleView.setTypeface(typeface);
            percentTips1View = findViewById(R.id.tv_percent_tips1);
            percentTips1View.setTypeface(typeface);
            percentTips2View = findViewById(R.id.tv_percent_tips2);
            percentTips2View.setTypeface(typeface);
            percentTipsView = findViewById(R.id.tv_percent_tips);
            percentTipsView.setTypeface(typeface);
            chapterHeadView = findViewById(R.id.tv_chapter_head);
            chapterHeadView.setTypeface(typeface);
            levelHeadView = findViewById(R.id.tv_level_head);
            levelHeadView.setTypeface(typeface);
            medalView = findViewById(R.id.img_medal);
        }

        @Override
        public void bindData(int position) {
            AchieveHighlightApi.Bean.Item item = getItem(position);
            // If there is no item, bindData returns before touching any view, so a recycled holder
            // keeps what it showed last.
            if (item == null) {
                return;
            }
            // Concatenating with an empty string turns whatever getTopKTips returns into text for
            // setText.
            titleView.setText(item.getTopKTips()+"");
            // beatPercent is a fraction scaled to a percentage before formatting: 0.873 becomes
            // 87.3, which is passed to formatNumber, and "%" is appended.
            percentTipsView.setText(MathUtils.formatNumber((float) (item.beatPercent * 100.0)) + "%");
            // Chapter numbers below 10 are padded with a leading zero: 7 gives "07章 name", while
            // 12 gives "12章 name".
            chapterHeadView.setText((item.chapterSeq >= 10 ? item.chapterSeq : ("0" + item.chapterSeq)) + "章 " + item.getChapterName());
            // The topic line is not padded: chapterSeq 3 and topicSubNo 2 give "-3.2 topicName".
            levelHeadView.setText("-" + item.chapterSeq + "." + item.topicSubNo + " " + item.getTopicName());

            // The defaults are background 4 and no medal. Ranks 1 to 3 get their own background
            // and medal. Ranks 4 and 5 keep background 4 but get their own medal. Any other rank,
            // such as 0 or 6, stays at the defaults.
            int bgRes = R.drawable.height_light_bg4;
            int medalRes = 0;
            int topK = item.getTopK();
            if (topK == 1) {
                bgRes = R.drawable.height_light_bg1;
                medalRes = R.drawable.medal1;
            }
            if (topK == 2) {
                bgRes = R.drawable.height_light_bg2;
                medalRes = R.drawable.medal2;
            }
            if (topK == 3) {
                bgRes = R.drawable.height_light_bg3;
                medalRes = R.drawable.medal3;
            }
            if (topK == 4) {
                medalRes = R.drawable.medal4;
                bgRes = R.drawable.height_light_bg4;
            }
            if (topK == 5) {
                medalRes = R.drawable.medal5;
                bgRes = R.drawable.height_light_bg4;
            }
            // medalRes stays 0 only for ranks outside 1 to 5. Hiding the view with GONE also
            // clears a medal left on a recycled row.
            if (medalRes != 0){
                medalView.setVisibility(View.VISIBLE);
                medalView.setImageResource(medalRes);

                LogUtils.d("高光","设置左边图标"+topK);
            }else {
                LogUtils.d("高光","设置左边图标为空"+topK);
                medalView.setVisibility(View.GONE);
            }
            // The background is set on every bind, so a recycled row never keeps an earlier rank's
            // background.
            chapterLayout.setBackgroundResource(bgRes);
        }
    }
}
