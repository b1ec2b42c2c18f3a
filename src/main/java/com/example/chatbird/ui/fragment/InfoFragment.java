/*
 * Shows a character's details as label tags, an intro text that collapses to two lines behind an
 * expand icon, and a profile text. initView takes the three views from the data binding and
 * subscribes to a LiveEventBus channel keyed by VirtualDetailActivity's class name that carries a
 * GetPersionDetailApi.Bean. Each event fills the tags, the intro and the profile. After the intro
 * is set, a posted runnable measures its full line count to show or hide the icon. Clicking the
 * icon flips isExpand, which switches the line limit and the icon image.
 */
package com.example.chatbird.ui.fragment;

import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.example.chatbird.R;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.databinding.FragmentInfoBinding;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.view.expan.FlowLayout;
import com.example.chatbird.ui.view.expan.TagFlowLayout;
import com.example.chatbird.ui.view.expan.TagAdapter;
import com.example.chatbird.util.LogUtils;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

//简介
public class InfoFragment extends TitleBarFragment<VirtualDetailActivity, FragmentInfoBinding> {

    private TagFlowLayout mFlowLayout;
    private TextView mTvInfoText;
    private ImageView mInfoExpand;
    //是否展开
    private boolean isExpand;

    /**
     * Lays the text out in a StaticLayout with no extra line spacing, as wide as the view's
     * content area (width minus left and right padding), so the result only makes sense after the
     * view has been laid out and has a real width.
     */
    private int getActualLineCount(TextView textView){
        // Line count of the full text, independent of the view's maxLines
        CharSequence text = textView.getText();
        TextPaint textPaint = textView.getPaint();
        int width = textView.getWidth()-textView.getPaddingLeft()-textView.getPaddingRight();
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL,1.0F,0.0f, false);
        return staticLayout.getLineCount();
    }

    /**
     * Puts the given source into the fragment's arguments under the key "source".
     */
    public static InfoFragment newInstance(String source){
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    public void initView() {
        mFlowLayout = viewDataBinding.tagFlowLayout;
        mTvInfoText = viewDataBinding.infoText;
        mInfoExpand = viewDataBinding.expandIcon;

        // With the fragment as lifecycle owner, events reach the observer only while it is active;
        // the Observer is raw, so onChanged casts the payload to Bean.
        LiveEventBus.get(VirtualDetailActivity.class.getName(),
                GetPersionDetailApi.Bean.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                bindBean((GetPersionDetailApi.Bean)o);
            }

            void bindBean(GetPersionDetailApi.Bean o) {
                // A null bean or null data leaves every view showing what it had before.
                if (o == null || o.getData() == null) {
                    return;
                }
                List<String> labels = o.getData().getLabels();
                // Null or empty labels keep the old adapter, so tags from an earlier event stay
                // visible.
                if (labels!=null && !labels.isEmpty()) {
                    mFlowLayout.setAdapter(new TagAdapter(labels) {
                        @Override
                        public View getView(FlowLayout parent, int position, Object o) {
                            return createItemView(parent, position, (String) o);
                        }

                        public View createItemView(FlowLayout parent, int position, String s) {
                            // Inflating with attachToRoot false uses mFlowLayout only for layout
                            // params and returns the tag view unattached to the adapter.
                            ShapeTextView view = (ShapeTextView) LayoutInflater.from(InfoFragment.this.getContext()).inflate(R.layout.info_item_layout, mFlowLayout, false);
                            view.setText(s);
                            return view;
                        }
                    });
                }
                //设置text
                mTvInfoText.setText(o.getData().getIntro());

                // Posting waits for the layout pass that follows setText, so getWidth is no longer
                // zero when the line count is taken.
                mTvInfoText.post(new Runnable() {
                    @Override
                    public void run() {
                        int lines = getActualLineCount(mTvInfoText);
                        // The threshold matches the collapsed limit of 2: a three-line intro shows
                        // the icon, while a two-line intro hides it.
                        if(lines > 2){
                            mInfoExpand.setVisibility(View.VISIBLE);
                        }else{
                            mInfoExpand.setVisibility(View.GONE);
                        }
                    }
                });
                LogUtils.d("DSNVLDSVSDVSD",o.getData().getProfile()+"");
                //设置Profile
                viewDataBinding.profileText.setText(o.getData().getProfile());
            }
        });

        // isExpand is not reset when a new bean arrives, so the expanded state carries over to the
        // next intro.
        mInfoExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                if(isExpand){
                    mInfoExpand.setImageResource(R.drawable.info_up);
                    // 1000 lines stands for unlimited; collapsing restores the two-line limit used
                    // by the visibility check.
                    mTvInfoText.setMaxLines(1000);
                }else{
                    mInfoExpand.setImageResource(R.drawable.info_down);
                    mTvInfoText.setMaxLines(2);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

}
