/*
 * Loads the orders for the user id from AccountManager through MemberRepository and lists them in
 * a RecyclerView, switching to noDataView when none come back. initView creates the adapter and a
 * spacing decoration; initData binds that adapter and subscribes to the request. The success
 * handler sets which of the two views is visible and fills or clears the adapter, so initView must
 * run before initData.
 */
package com.example.chatbird.ui.activity.settings;

import app.core.AccountManager;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.OrderListAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityOrderListBinding;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.util.LogUtils;

/**
 * 订单列表页面
 */
public class OrderListActivity extends AppActivity<ActivityOrderListBinding> {
    public static final String TAG = "OrderListActivity";

    private OrderListAdapter mAdapter;
    private MemberRepository mMemberRepository = new MemberRepository();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData() {
        viewDataBinding.recyclerView.setAdapter(mAdapter);
        String uid = AccountManager.getUserId2();
        mMemberRepository.getOrderList(this, uid).subscribe(response -> {
            // A null response, null data or an empty list all take the else branch, which hides
            // the list, shows noDataView and clears rows left from an earlier load.
            if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                viewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                viewDataBinding.noDataView.setVisibility(View.INVISIBLE);
                mAdapter.setData(response.getData());
            } else {
                viewDataBinding.recyclerView.setVisibility(View.INVISIBLE);
                viewDataBinding.noDataView.setVisibility(View.VISIBLE);
                mAdapter.clearItems();
            }
        }, throwable -> {
            // Failures are only logged, so view visibility and adapter contents stay as they were
            // before the call.
            LogUtils.d(TAG, "get order list error:" + throwable);
        });
    }

    @Override
    public void initView() {
        mAdapter = new OrderListAdapter(this);

        int m16dp = (int) getResources().getDimension(R.dimen.dp_16);
        // Half of the dp_16 dimension, truncated after dividing: if dp_16 resolves to 42 px, m16dp
        // is 42 and m8dp is 21.
        int m8dp = (int) (getResources().getDimension(R.dimen.dp_16) / 2);
        int m30dp = (int) getResources().getDimension(R.dimen.dp_30);
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first row gets a top inset, the last row m30dp below it and every other row
                // an m8dp gap. A lone row is both first and last, so it gets m16dp above and m30dp
                // below.
                int childPos = parent.getChildAdapterPosition(view);
                if (childPos == 0) {
                    outRect.top = m16dp;
                }

                int size = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                LogUtils.d(TAG, "child count = " + size);
                if (childPos == size - 1) {
                    outRect.bottom = m30dp;
                } else {
                    outRect.bottom = m8dp;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.d(TAG, "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }
}
