/*
 * Wires ChatListLoader into the MVVM base as the list's model and provides a factory that builds
 * the view model for a given lifecycle owner.
 */
package com.example.chatbird.views.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.base.ItemData;
import com.example.chatbird.mvvm.viewmodel.BaseMvvmViewModel;

public class ChatListViewModel extends BaseMvvmViewModel<ChatListLoader, ItemData> {

    public ChatListLoader listLoader;

    public ChatListViewModel(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public ChatListLoader createModel() {
        // Kept in listLoader so callers can reach the loader directly.
        listLoader = new ChatListLoader();
        return listLoader;
    }

    /**
     * Set owner before use; create ignores modelClass, so asking it for any other class fails at
     * the caller with a ClassCastException.
     */
    public static class ChatListViewModelFactory implements ViewModelProvider.Factory {

        public LifecycleOwner owner;

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ChatListViewModel(owner);
        }
    }
}
