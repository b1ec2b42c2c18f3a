/*
 * Owns its own ViewModelStore, so ViewModels scoped to it live until viewModelStore.clear() is
 * called.
 */
package com.example.chatbird.manager.virtual

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VirtualStoryViewModelOwner: ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
}
