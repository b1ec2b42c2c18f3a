/*
 * Creates HighlightViewModel instances that share the single repository passed in, for use with
 * ViewModelProvider.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.HighlightRepository;

public class HighlightViewModelFactory implements ViewModelProvider.Factory {
    public final HighlightRepository repository;

    public HighlightViewModelFactory(HighlightRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts HighlightViewModel or any supertype, so a request for
        // ViewModel.class also yields a HighlightViewModel. Any other class throws.
        if(modelClass.isAssignableFrom(HighlightViewModel.class)){
            return (T) new HighlightViewModel(repository);
        } else{
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
