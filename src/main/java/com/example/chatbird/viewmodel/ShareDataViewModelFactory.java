/*
 * Creates a dependency-free ShareDataViewModel when ViewModelProvider asks for it or one of its
 * supertypes, and throws for any other class.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ShareDataViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ShareDataViewModel.class)) {
            return (T) new ShareDataViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
