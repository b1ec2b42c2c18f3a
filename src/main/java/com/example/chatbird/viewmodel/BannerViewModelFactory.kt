/*
 * Creates BannerViewModel instances for a ViewModelProvider, passing each one the repository this
 * factory was built with; a request for any other class makes create throw
 * IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.BannerRepository

@StabilityInferred(parameters = 0)
class BannerViewModelFactory(private val mBannerRepository: BannerRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when a supertype of BannerViewModel, such as ViewModel
        // itself, is requested.
        if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BannerViewModel(mBannerRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
