/*
 * Builds UserCircleViewModel instances for ViewModelProvider, handing each the application and
 * CircleRepository captured when the factory was made.
 */
package com.example.chatbird.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.CircleRepository;

public class UserCircleViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final CircleRepository circleRepository;

    public UserCircleViewModelFactory(Application application, CircleRepository circleRepository) {
        this.application = application;
        this.circleRepository = circleRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. Any unrelated class
        // reaches the exception below.
        if (modelClass.isAssignableFrom(UserCircleViewModel.class)) {
            return (T) new UserCircleViewModel(application, circleRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
