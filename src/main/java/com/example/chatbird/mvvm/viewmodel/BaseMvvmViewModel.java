package com.example.chatbird.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cache.CachedDataLoader;
import app.cache.LoadListener;
import app.cache.PageState;
import model.EmptyData;

/**
 * A list page's view model: it builds its loader, listens to it and hands the page what it loads.
 * listData carries the loaded list (EmptyData when a result holds no list); errorData carries the
 * error message. The page observes both and registers this on its lifecycle, which starts the load.
 */
public abstract class BaseMvvmViewModel<M extends CachedDataLoader, D> extends ViewModel implements DefaultLifecycleObserver, LoadListener {

    public final MutableLiveData<Object> listData = new MutableLiveData<>();
    public final MutableLiveData<Object> errorData = new MutableLiveData<>();

    protected M model;

    public BaseMvvmViewModel(LifecycleOwner owner) {
        model = createModel();
        model.bindListener(this, owner);
    }

    public abstract M createModel();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        model.load();
    }

    @Override
    public void onResult(CachedDataLoader loader, Object object, PageState... pageState) {
        if (object instanceof List) {
            listData.postValue(new ArrayList<D>((List<D>) object));
        } else {
            listData.postValue(new EmptyData());
        }
    }

    @Override
    public void onError(CachedDataLoader loader, String errorMsg, PageState... pageState) {
        errorData.postValue(errorMsg);
    }
}
