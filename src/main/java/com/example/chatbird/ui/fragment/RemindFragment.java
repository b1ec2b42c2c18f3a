/*
 * Shows a horizontal list of hints from the remind view model's top-five LiveData and reports each
 * tap on a hint to the server. The host supplies pid through setPid, not through the fragment
 * arguments. initView creates the view model, decoration and adapter, and initListener then
 * subscribes. initView must therefore run first, or the observe call dereferences a null view
 * model. A tap posts a ReportHintClickApi request and, on success, asks the view model to move
 * that hint to the end; separately it broadcasts the hint on the "remind_msg" event bus channel.
 */
package com.example.chatbird.ui.fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.EndMarginDecoration;
import com.example.chatbird.adapter.RemindSecondAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentRemind2Binding;
import com.example.chatbird.http.api.GetHintListApi;
import com.example.chatbird.http.api.ReportHintClickApi;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.RemindViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.List;

public class RemindFragment extends AppFragment<AppActivity, FragmentRemind2Binding> {

    private static final String ARG_PARAM1 = "param1";

    private RemindSecondAdapter remindAdapter;


    /**
     * Set only through setPid. While it is null or empty, taps on hints do nothing at all.
     */
    private String pid;


    private RemindViewModel remindViewModel;
    public RemindFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment RemindFragment.
     */
    public static RemindFragment newInstance(String param1, String param2) {
        RemindFragment fragment = new RemindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remind2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();

        remindViewModel.getHintsTop5().observe(this, new Observer<ViewResult<List<GetHintListApi.Bean.Hint>>>() {
            @Override
            public void onChanged(ViewResult<List<GetHintListApi.Bean.Hint>>  listViewResult) {
                // A result without data clears the list by passing null, rather than leaving the
                // previous hints on screen.
                if(listViewResult.hasData())
                    remindAdapter.setData(listViewResult.getData());
                else
                    remindAdapter.setData(null);
            }
        });

    }

    @Override
    public void initView() {

        remindViewModel = ViewModelLocator.getInstance().getRemindViewModel();
        int pxp2 = UiUtils.dpToPx(getContext(), 2);
        // pxp20 holds 8 dp converted to pixels, the value passed to EndMarginDecoration below.
        int pxp20 = UiUtils.dpToPx(getContext(), 8);
        viewDataBinding.remindList.setHorizontalFadingEdgeEnabled(true);
        viewDataBinding.remindList.setFadingEdgeLength(pxp2);

        viewDataBinding.remindList.addItemDecoration(new EndMarginDecoration(pxp20));
        remindAdapter = new RemindSecondAdapter(getContext());
        remindAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                GetHintListApi.Bean.Hint item = remindAdapter.getItem(position);
                String id = AccountManager.getUserId2();
                // This early return skips both the report and the event bus post, so nothing is
                // broadcast without a user id and a pid.
                if(TextUtils.isEmpty(id) || TextUtils.isEmpty(pid))
                    return;
                // Click time is sent in whole seconds: for example, 1,700,000,123,456 ms becomes
                // 1,700,000,123. The request completes later in the listener, not before the next
                // statement.
                EasyHttp.post(RemindFragment.this)
                        .api(new ReportHintClickApi()
                                .setHint(item.hint)
                                .setClickTime(System.currentTimeMillis()/1000)
                                .setPid(pid)
                                .setUserId(id)
                        ).request(new OnHttpListener<ReportHintClickApi.Bean>() {
                            @Override
                            public void onSucceed(ReportHintClickApi.Bean result) {
                                // The hint is reordered only after the server accepts the report.
                                // A failed report leaves the order unchanged and shows the
                                // exception message as a toast.
                                remindViewModel.moveHintToEnd(item);
                            }

                            @Override
                            public void onFail(Exception e) {
                                toast(e.getMessage());
                            }
                        });
                // Posted as soon as the request is started, without waiting for its result, so
                // subscribers get the hint even if the report later fails.
                LiveEventBus.get("remind_msg").post(item);
            }
        });
        viewDataBinding.remindList.setAdapter(remindAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Must be called before the user taps a hint, because the value is read at tap time.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }
}
