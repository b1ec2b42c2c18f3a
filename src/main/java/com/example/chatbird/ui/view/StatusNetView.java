/*
 * Banner layout that shows itself when the device has no internet and hides when it does, and
 * opens wireless settings when tapped. The view is its own LifecycleOwner: CREATED in initView,
 * STARTED on attach and DESTROYED on detach. The LiveEventBus observer added on attach therefore
 * receives "net_status" messages only while the view is attached. On each attach it also checks
 * the current network once, so the initial visibility does not wait for an event.
 */
package com.example.chatbird.ui.view;

import com.jeremyliao.liveeventbus.LiveEventBus;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.example.chatbird.R;
import com.example.chatbird.util.LogUtils;

public class StatusNetView extends LinearLayout implements LifecycleOwner {

    public View statusView;

    public LifecycleRegistry lifecycleRegistry;

    public StatusNetView(Context context) {
        super(context);
        initView(context);
    }

    public StatusNetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusNetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }



    public void initView(Context context) {
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // With a non-null root, inflate attaches the layout to this view and returns the root. So
        // statusView is this view, and the click listener covers the whole banner.
        statusView = LayoutInflater.from(context).inflate(R.layout.net_status_view, this);
        statusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving to STARTED makes the observer registered below active so it can receive events.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        LiveEventBus.get("net_status", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d("JSDFIKSDFSDFS", s + "--->StatusNetView");
                // Messages other than these two strings leave the visibility unchanged.
                if(s.equals("网络连接")) {
                    setVisibility(GONE);
                } else if(s.equals("网络断开")) {
                    setVisibility(VISIBLE);
                }
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // When there is no active network, cap is null, and the else branch shows the banner.
            NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if(cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the owner DESTROYED, the observer added in onAttachedToWindow stops receiving
        // events.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
