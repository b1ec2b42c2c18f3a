package com.example.chatbird.viewmodel;

import app.base.ToastHelper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Keeps the LifecycleOwner it was created with weakly, so a recreated screen's old owner is not held.
 */
public class PlayBackViewModel extends ViewModel implements ToastHelper {
    public WeakReference<LifecycleOwner> lifecycleOwner;

    public PlayBackViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = new WeakReference<>(lifecycleOwner);
    }
}
