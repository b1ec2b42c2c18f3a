/*
 * Builds RemindViewModel for ViewModelProvider. Each instance gets the Application required by its
 * AndroidViewModel base and the shared RemindRepository.
 */
package com.example.chatbird.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.RemindRepository;

public class RemindViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final RemindRepository remindRepository;

    public RemindViewModelFactory(Application application, RemindRepository remindRepository) {
        this.application = application;
        this.remindRepository = remindRepository;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets RemindViewModel, AndroidViewModel or ViewModel through, all
        // yielding a RemindViewModel. Anything else raises IllegalArgumentException.
        if (modelClass.isAssignableFrom(RemindViewModel.class)) {
            return (T) new RemindViewModel(application,remindRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
