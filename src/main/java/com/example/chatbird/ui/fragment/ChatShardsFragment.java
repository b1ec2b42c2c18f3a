/*
 * Shows a horizontal strip of shards for the pid passed through newInstance. The strip is fetched
 * again from GetFragmentsApi each time the fragment resumes. Tapping an item whose used flag is
 * false shows a hint toast; tapping one whose flag is true opens a full-screen ShardsDialog
 * showing its card. The shards list is refilled in place on each successful response and given to
 * the adapter. Click handling reads that same list by adapter position.
 */
package com.example.chatbird.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.LastItemDecoration;
import com.example.chatbird.adapter.shards.ShardsApapter;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentChatShardsBinding;
import com.example.chatbird.http.api.GetFragmentsApi;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.ui.dialog.OnDialogCancelListener;
import com.example.chatbird.ui.dialog.ShardsDialog;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.util.UiUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.List;

public class ChatShardsFragment extends AppFragment<ChatActivity, FragmentChatShardsBinding> {

  /**
   * The pid is stored in the arguments under this key and read back in onCreate.
   */
  private static final String ARG_PID = "param1";
  public static final  String TAG = "ChatShardsFragment";

  private String pid;
  /**
   * Backing list for the adapter. Click positions index straight into it, so its order must match
   * what the adapter shows.
   */
  private List<GetFragmentsApi.Bean.Shards> shards=new ArrayList<>();
  private ShardsApapter shardsApapter;
  public ChatShardsFragment() {
    // Required empty public constructor
  }

  /**
   * The pid is kept in the arguments and used to fetch shards.
   */
  public static ChatShardsFragment newInstance(String pid) {
    ChatShardsFragment fragment = new ChatShardsFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PID, pid);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_chat_shards;
  }

  @Override
  public void initView() {
    shardsApapter=new ShardsApapter(getContext());
    viewDataBinding.rcView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
    viewDataBinding.rcView.addItemDecoration(new LastItemDecoration(UiUtils.dpToPx(getContext(),24)));
    shardsApapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The casts are needed because setWidth and setHeight return the base builder type. The
        // dialog is sized to the real screen width and height and shows the tapped shard's card as
        // its message.
        if(!shards.get(position).used){
          toast("多聊聊天就会掉落碎片哦~");
        }else{
          ((ShardsDialog) ((ShardsDialog) new ShardsDialog(getContext())
                  .setWidth(ScreenHManager.getRealWidth(getContext())))
                  .setHeight(ScreenHManager.getRealHeight(getContext())))
                  .setMessage(shards.get(position).card)
                  .setOnCancelListener(new OnDialogCancelListener() {

                  })
                  .show();
        }
      }
    });
    viewDataBinding.rcView.setAdapter(shardsApapter);
  }

  @Override
  public void initData() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, pid stays null and updateShards only logs.
    if (getArguments() != null) {
      pid = getArguments().getString(ARG_PID);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fetching on every resume means returning to this screen reloads the shards.
    updateShards();
  }

  public void updateShards(){
    // A null or empty pid skips the request entirely.
    if(!TextUtils.isEmpty(pid)) {
      LogUtils.d(TAG, "pid!=null");
      EasyHttp.get(this).api(new GetFragmentsApi().setPid(pid)).request(new OnHttpListener<GetFragmentsApi.Bean>() {

        @Override
        public void onSucceed(GetFragmentsApi.Bean result) {
          // A response with null data keeps the shards already shown.
          if (result.data == null) return;
          LogUtils.d(TAG, "result size:" + result.data.size());
          // The list is cleared and refilled rather than replaced, so the object the click handler
          // reads stays the same one passed to the adapter.
          shards.clear();
          shards.addAll(result.data);
          shardsApapter.setData(shards);
        }

        @Override
        public void onFail(Exception e) {

        }
      });
    }else{
      LogUtils.d(TAG, "pid==null");
    }
  }
}
