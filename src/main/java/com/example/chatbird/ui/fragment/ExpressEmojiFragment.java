/*
 * Fetches the emoji list from GetEmojiListApi and shows it in a grid. initView creates and
 * attaches the adapter, and initData starts the request. A success puts the response data into the
 * adapter. A failure is logged locally and shown as a toast.
 */
package com.example.chatbird.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ExpressEmojiAdapter;
import com.example.chatbird.adapter.GridSpacingItemDecoration;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentExpressEmojiBinding;
import com.example.chatbird.http.api.GetEmojiListApi;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

public class ExpressEmojiFragment extends AppFragment<ChatActivity, FragmentExpressEmojiBinding> implements
    BaseAdapter.OnItemClickListener {

  /**
   * Created in initView and filled only by a successful response. It must exist before the request
   * completes.
   */
  private ExpressEmojiAdapter expressEmojiAdapter;
  public static Fragment newInstance() {
    return new ExpressEmojiFragment();
  }

  public ExpressEmojiFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_express_emoji;
  }

  @Override
  public void initData() {
    // The request is built with this fragment as its owner, and its result arrives through the
    // listener.
    EasyHttp.get(this)
        .api(new GetEmojiListApi())
        .request(new OnHttpListener<GetEmojiListApi.Bean>() {
          @Override
          public void onSucceed(GetEmojiListApi.Bean result) {
            // The response list replaces the adapter's data, and notifyDataSetChanged then redraws
            // every visible item.
            expressEmojiAdapter.setData(result.data);
            expressEmojiAdapter.notifyDataSetChanged();
          }

          @Override
          public void onFail(Exception e) {
            // The local log keeps the full exception, while the user only sees its message.
            LogUtils.wLocal("ExpressEmojiFragment", "emoji list error: " + e);
            toast(e.getMessage());
          }
        });
  }

  @Override
  public void initView() {
    expressEmojiAdapter=new ExpressEmojiAdapter(getContext());
    // Both dimensions are cast to whole pixels before going to the decoration together with 4.
    int spacing= (int) UiUtils.getDimension(R.dimen.dp_68);
    int v=(int) UiUtils.getDimension(R.dimen.dp_15);
    viewDataBinding.rcView.addItemDecoration(new GridSpacingItemDecoration(4,spacing,v));
    viewDataBinding.rcView.setAdapter(expressEmojiAdapter);
  }

  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
  }
}
