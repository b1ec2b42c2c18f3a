/*
 * Fills a chat-style list with ten hard-coded messages and styles the surrounding score text.
 * initView obtains the view model, creates the adapter and attaches it to the RecyclerView. It
 * also loads a font from assets for two text views and sets a 25 dp fading edge on the scroll
 * view. initData then builds the message list and hands it to that adapter.
 */
package com.example.chatbird.ui.activity;

import android.graphics.Typeface;

import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.R;
import com.example.chatbird.adapter.HighlightPlayBackRvAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityPlayBackBinding;
import com.example.chatbird.http.api.HighlightPlayBackApi;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.PlayBackViewModel;
import com.example.chatbird.viewmodel.PlayBackViewModelFactory;

import java.util.ArrayList;

/**
 * 高光时刻对局
 */
public class PlayBackActivity extends AppActivity<ActivityPlayBackBinding> {

    PlayBackViewModel playBackViewModel;
    HighlightPlayBackRvAdapter highlightPlayBackRvAdapter;
    /**
     * Backing list that is passed to the adapter; initData appends to it.
     */
    ArrayList<HighlightPlayBackApi.Bean.Item> dataList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_play_back;
    }
    @Override
    public void initData() {
        // The messages alternate setUserType 0 and 1, five of each, starting with 0. The last two
        // are much longer than the others.
        HighlightPlayBackApi.Bean.Item item = new HighlightPlayBackApi.Bean.Item();
        item.setChatMsg("今天是个好日子啊，心想的事儿都能成！");
        item.setUserType(0);
        HighlightPlayBackApi.Bean.Item item1 = new HighlightPlayBackApi.Bean.Item();
        item1.setChatMsg("是啊，都能成！");
        item1.setUserType(1);
        HighlightPlayBackApi.Bean.Item item2 = new HighlightPlayBackApi.Bean.Item();
        item2.setChatMsg("今天是个好日子啊，心想的事儿都能成！");
        item2.setUserType(0);
        HighlightPlayBackApi.Bean.Item item3 = new HighlightPlayBackApi.Bean.Item();
        item3.setChatMsg("是啊，都能成！");
        item3.setUserType(1);
        HighlightPlayBackApi.Bean.Item item4 = new HighlightPlayBackApi.Bean.Item();
        item4.setChatMsg("今天是个好日子啊，心想的事儿都能成！");
        item4.setUserType(0);
        HighlightPlayBackApi.Bean.Item item5 = new HighlightPlayBackApi.Bean.Item();
        item5.setChatMsg("是啊，都能成！");
        item5.setUserType(1);
        HighlightPlayBackApi.Bean.Item item6 = new HighlightPlayBackApi.Bean.Item();
        item6.setChatMsg("今天是个好日子啊，心想的事儿都能成！");
        item6.setUserType(0);
        HighlightPlayBackApi.Bean.Item item7 = new HighlightPlayBackApi.Bean.Item();
        item7.setChatMsg("是啊，都能成！");
        item7.setUserType(1);
        HighlightPlayBackApi.Bean.Item item8 = new HighlightPlayBackApi.Bean.Item();
        item8.setChatMsg("大吉大利今晚吃鸡！今天是个好日子啊，心想的事儿都能成！今天是个好日子啊，心想的事儿都能成！今天是个好日子啊，心想的事儿都能成！");
        item8.setUserType(0);
        HighlightPlayBackApi.Bean.Item item9 = new HighlightPlayBackApi.Bean.Item();
        item9.setChatMsg("都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！都能成啊！");
        item9.setUserType(1);
        dataList.add(item);
        dataList.add(item1);
        dataList.add(item2);
        dataList.add(item3);
        dataList.add(item4);
        dataList.add(item5);
        dataList.add(item6);
        dataList.add(item7);
        dataList.add(item8);
        dataList.add(item9);
        // Depends on initView having already created the adapter; if this runs first, the field is
        // still null.
        highlightPlayBackRvAdapter.setData(dataList);
    }

    @Override
    public void initView() {
        // Scoped to this activity through ViewModelProvider, with PlayBackViewModelFactory
        // building the instance.
        playBackViewModel= new ViewModelProvider(this, new PlayBackViewModelFactory(this)).get(PlayBackViewModel.class);

        highlightPlayBackRvAdapter = new HighlightPlayBackRvAdapter(this);
        viewDataBinding.recyclerView.setAdapter(highlightPlayBackRvAdapter);
        // Typeface.createFromAsset throws if the font file is missing from assets, so this path
        // must match the packaged file.
        Typeface typeface =  Typeface.createFromAsset(getContext().getAssets(), "fonts/DreamHanSerifCN-W18.ttf");

        viewDataBinding.residueRoundText.setTypeface(typeface);
        viewDataBinding.scoreText.setTypeface(typeface);

        // 25 dp is converted to pixels for the current screen density, because setFadingEdgeLength
        // takes pixels.
        int fadingEdgeLength = UiUtils.dpToPx(getContext(), 25);
        viewDataBinding.scrollView.setFadingEdgeLength(fadingEdgeLength);
        // Only the vertical fading edges are enabled, so content fades at the top and bottom.
        viewDataBinding.scrollView.setVerticalFadingEdgeEnabled(true);

    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }
}
