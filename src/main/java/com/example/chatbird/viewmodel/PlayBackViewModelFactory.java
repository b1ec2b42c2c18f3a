/*
 * Builds PlayBackViewModel with the owner captured at construction. The factory keeps a strong
 * reference to that owner. create ignores the requested class and always returns a
 * PlayBackViewModel.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PlayBackViewModelFactory implements ViewModelProvider.Factory {
    public LifecycleOwner lifecycleOwner;
    public PlayBackViewModelFactory(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PlayBackViewModel(lifecycleOwner);
    }
}
