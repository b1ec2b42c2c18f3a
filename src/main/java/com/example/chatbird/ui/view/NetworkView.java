package com.example.chatbird.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.example.chatbird.databinding.ViewNetworkErrorBinding;

/**
 * The network error state of a list page (view_network_error): an icon, a message and a retry
 * button. Pages put it in their layout or add it to an error container when a request fails.
 */
public class NetworkView extends FrameLayout {

    private final ViewNetworkErrorBinding binding;

    public NetworkView(Context context) {
        this(context, null);
    }

    public NetworkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewNetworkErrorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewNetworkErrorBinding getViewBinding() {
        return binding;
    }

    public void setRetryOnClickListener(View.OnClickListener listener) {
        binding.btnRetry.setOnClickListener(listener);
    }

    /** Shows the message of a failed request; an empty one keeps the layout's default text. */
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            binding.tvNetworkError.setText(message);
        }
        setVisibility(VISIBLE);
    }
}
