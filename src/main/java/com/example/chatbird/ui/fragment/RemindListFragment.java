/*
 * Shows a vertical list of hints for a pid passed in the fragment arguments and reports taps on
 * them. initView reads the pid, asks the remind view model to load hints for that pid and the
 * current user, and sets up the adapter. initListener then looks up the matching entry in the
 * virtual view model and subscribes to one of two hint LiveData sources. Both sources feed the
 * same adapter and clear it when a result has no data. A tap reports the hint when user info
 * exists and moves it to the end on success; the hint is then posted on the "remind_msg" channel
 * in every case.
 */
package com.example.chatbird.ui.fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.RemindFirstAdapter;
import com.example.chatbird.adapter.SpaceItemDecoration;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentRemindBinding;
import com.example.chatbird.http.api.GetHintListApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.ReportHintClickApi;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.util.TeenModeUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.RemindViewModel;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.List;

public class RemindListFragment extends AppFragment<AppActivity, FragmentRemindBinding> {
    private RemindViewModel remindViewModel;
    private VirtualViewModel virtualViewModel;
    private String pid ;
    /**
     * Despite its name, TAG is the Bundle key under which newInstance stores pid and initView
     * reads it back.
     */
    private static final String TAG = "PID";
    private RemindFirstAdapter remindAdapter;
    public static RemindListFragment newInstance(String pid) {
        RemindListFragment fragment = new RemindListFragment();
        Bundle args = new Bundle();
        args.putString(TAG, pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createViewModel() {
        super.createViewModel();
        virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remind;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Relies on initView having already set pid and remindViewModel; otherwise the lookup gets
        // a null pid and the observe calls below dereference null.
        VirtualListApi.Bean.Data data = virtualViewModel.findVirtualPerson(pid);
        // Teen mode, or a found entry whose circleId is 0, selects the rest-of-hints source. An
        // unknown pid (data null) outside teen mode falls through to all hints.
        if(TeenModeUtils.isTeenMode() || (data != null && data.circleId == 0)){
            remindViewModel.getHintsRest().observe(this, listViewResult -> {
                if (listViewResult.hasData())
                    remindAdapter.setData(listViewResult.getData());
                else
                    remindAdapter.setData(null);

            });

        }else {
            remindViewModel.getAllHints().observe(this, new Observer<ViewResult<List<GetHintListApi.Bean.Hint>>>() {
                @Override
                public void onChanged(ViewResult<List<GetHintListApi.Bean.Hint>> viewResult) {
                    if (viewResult.hasData())
                        remindAdapter.setData(viewResult.getData());
                    else
                        remindAdapter.setData(null);
                }
            });
        }






    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            pid = arguments.getString(TAG);
        }

        /**
         * 根据pid获取对应的提词信息
         */
        remindViewModel = ViewModelLocator.getInstance().getRemindViewModel();
        // Loading starts here, before initListener subscribes, with the fragment as the first
        // argument. If the arguments lack the key, a null pid is passed as-is.
        remindViewModel.loadHints(this, pid, AccountManager.getUserId2());

        remindAdapter = new RemindFirstAdapter(getContext());
        int padding = UiUtils.dpToPx( getContext(),16);
        int total = UiUtils.dpToPx(getContext(), 12);
        // The decoration receives 16 dp, 16 dp, 0 and 12 dp, each converted to pixels.
        viewDataBinding.remindList.addItemDecoration(new SpaceItemDecoration( padding, padding, 0, total));
        viewDataBinding.remindList.setLayoutManager(new LinearLayoutManager(getContext()));
        remindAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                GetHintListApi.Bean.Hint item = remindAdapter.getItem(position);
                GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                // Without user info the report is skipped, but the event bus post below still
                // runs. RemindFragment, by contrast, returns early in that case.
                if(userInfo != null){
                    EasyHttp.post(RemindListFragment.this)
                            .api(new ReportHintClickApi()
                                    .setHint(item.hint)
                                    .setClickTime(System.currentTimeMillis()/1000)
                                    .setPid(pid)
                                    .setUserId(userInfo.getUserId())
                            ).request(new OnHttpListener<ReportHintClickApi.Bean>() {
                                @Override
                                public void onSucceed(ReportHintClickApi.Bean result) {
                                    remindViewModel.moveHintToEnd(item);

                                }

                                // A failed report is dropped silently, so the hint keeps its
                                // position in the list.
                                @Override
                                public void onFail(Exception e) {
                                }
                            });
                }
                // Posted on every tap, whatever the login state or the outcome of the request.
                LiveEventBus.get("remind_msg").post(item);
            }
        });
        viewDataBinding.remindList.setAdapter(remindAdapter);
    }

}
