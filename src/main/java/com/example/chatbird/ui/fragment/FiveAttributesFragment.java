package com.example.chatbird.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.AttrAdapter;
import com.example.chatbird.adapter.BottomMarginDecoration;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.databinding.FragmentFiveAttrisBinding;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.util.UiUtils;

/**
 * Shows a vertical list backed by AttrAdapter, with a 10dp gap below each item. newInstance stores
 * the given source in the fragment arguments under the key source, and initView builds the list.
 */
public class FiveAttributesFragment extends TitleBarFragment<VirtualDetailActivity, FragmentFiveAttrisBinding> {

  /**
   * Fragment arguments are restored when the system recreates the fragment, so the source survives
   * that.
   */
  public static FiveAttributesFragment newInstance(String source) {
    FiveAttributesFragment fragment=new FiveAttributesFragment();
    Bundle bundle=new Bundle();
    bundle.putString("source",source);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Cached reference to the binding's attrList, set in initView.
   */
  private RecyclerView recyclerView;
  private AttrAdapter attrAdapter;
  @Override
  public int getLayoutId() {
    return R.layout.fragment_five_attris;
  }

  @Override
  public void initView() {
    recyclerView=viewDataBinding.attrList;
    attrAdapter=new AttrAdapter(getContext());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The 10dp is converted to pixels for the current screen density before it goes to the
    // decoration.
    recyclerView.addItemDecoration(new BottomMarginDecoration(UiUtils.dpToPx(getContext(),10)));
    recyclerView.setAdapter(attrAdapter);
  }

  @Override
  public void initData() {
  }
}
