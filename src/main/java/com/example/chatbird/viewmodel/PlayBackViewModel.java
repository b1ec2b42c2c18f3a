package com.example.chatbird.viewmodel;

import app.base.ToastHelper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the LifecycleOwner it was created with for the whole life of this view model.
 */
public class PlayBackViewModel extends ViewModel implements ToastHelper {
    public LifecycleOwner lifecycleOwner;

    public PlayBackViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
