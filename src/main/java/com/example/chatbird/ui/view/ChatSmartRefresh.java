/*
 * SmartRefreshLayout subclass that adds no behaviour and offers only the code and XML
 * constructors.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatSmartRefresh extends SmartRefreshLayout {

    public ChatSmartRefresh(Context context) {
        super(context);
    }

    public ChatSmartRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
