/*
 * Supplies RankViewModel to ViewModelProvider, sharing the one RankRepository passed in with every
 * instance it creates.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.RankRepository;

public class RankViewModelFactory implements ViewModelProvider.Factory {
    public final RankRepository rankRepository;
    public RankViewModelFactory(RankRepository rankRepository) {
        this.rankRepository = rankRepository;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for RankViewModel or a supertype such as ViewModel. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(RankViewModel.class)) {
            return (T) new RankViewModel(rankRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
