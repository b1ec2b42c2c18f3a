package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: called when a page's layout has been
 * inflated into the guide layer, before it is drawn.
 */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
