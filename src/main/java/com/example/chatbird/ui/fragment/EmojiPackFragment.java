/*
 * Shows the emoji set from EmojiUtils.loadEmojiString in a grid inside the chat screen. All setup
 * happens in initData, and initView does nothing.
 */
package com.example.chatbird.ui.fragment;

import androidx.fragment.app.Fragment;

import com.example.chatbird.R;
import com.example.chatbird.adapter.EmojiPackAdapter;
import com.example.chatbird.adapter.GridSpacingItemDecoration;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.databinding.FragmentEmojiPackBinding;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.util.EmojiUtils;
import com.example.chatbird.util.UiUtils;

public class EmojiPackFragment extends AppFragment<ChatActivity, FragmentEmojiPackBinding> {

  public static Fragment newInstance() {
    return new EmojiPackFragment();
  }
  private EmojiPackAdapter emojiPackAdapter;
  public EmojiPackFragment() {
    // Required empty public constructor
  }




  @Override
  public int getLayoutId() {
    return R.layout.fragment_emoji_pack;
  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {
    // The adapter is created, attached, decorated and filled here in one pass. The decoration gets
    // 7 and the dp_28 and dp_22 dimensions cast to whole pixels.
    emojiPackAdapter=new EmojiPackAdapter(getContext());
    viewDataBinding.rcEmojiView.setAdapter(emojiPackAdapter);
    viewDataBinding.rcEmojiView.addItemDecoration(new GridSpacingItemDecoration(7, (int) UiUtils.getDimension(R.dimen.dp_28),(int) UiUtils.getDimension(R.dimen.dp_22)));
    // Appends rather than replaces, so each run of initData adds the loaded set to whatever the
    // adapter already holds.
    emojiPackAdapter.appendData(EmojiUtils.loadEmojiString(getContext()));
  }
}
