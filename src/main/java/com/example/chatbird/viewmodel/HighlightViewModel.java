/*
 * Loads highlight data for a circle through HighlightRepository and publishes the outcome as a
 * ViewResult LiveData. loadHighlight subscribes with results delivered on the main thread. It
 * posts success with the response's data field, or failure with the error message. highlights and
 * getHighlights expose the same object read-only.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.chatbird.repository.HighlightRepository;
import com.example.chatbird.rxjava.RxThreadCompose;

public class HighlightViewModel extends ViewModel {
    public final HighlightRepository repository;
    public final MutableLiveData<ViewResult<?>> highlightData = new MutableLiveData<>();
    public final LiveData<ViewResult<?>> highlights = highlightData;


    public HighlightViewModel(HighlightRepository repository) {
        this.repository = repository;
    }
    /**
     * Each call opens a new subscription, so overlapping calls post in completion order and the
     * last to finish wins. If the throwable has no message, the failure carries null.
     */
    public void loadHighlight(LifecycleOwner lifecycleOwner,long circleId) {
        repository.fetchHighlightData(lifecycleOwner,circleId)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        data -> highlightData.postValue(ViewResult.success(data.data)),
                        throwable -> highlightData.postValue(ViewResult.failure(throwable.getMessage()))
                );
    }

    public LiveData<ViewResult<?>> getHighlights() {
        return highlights;
    }

}
