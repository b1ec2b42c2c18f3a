/*
 * Base fragment for MVVM screens. Once the view exists, it fetches the subclass's view model,
 * attaches it to the fragment lifecycle and routes listData and errorData values through onChanged
 * to subclass callbacks. After each non-error value it decides from network state and list
 * emptiness whether the error view should show. The display itself is left to the
 * showErrorProviderView hook.
 */
package com.example.chatbird.mvvm.view;

import status.ErrorViewProvider;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.mvvm.viewmodel.BaseMvvmViewModel;
import com.example.chatbird.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import model.EmptyData;

public abstract class BaseMvvmFragment<VIEW extends ViewDataBinding, VIEWMODEL extends BaseMvvmViewModel, DATA,M extends AppActivity> extends TitleBarFragment<AppActivity, VIEW> implements Observer{

    protected VIEWMODEL viewmodel;

    public ErrorViewProvider getErrorViewProvider() {
        return errorViewProvider;
    }

    private ErrorViewProvider errorViewProvider=new ErrorViewProvider() {
    };

    /**
     * Shows the error view only when the network is unavailable and listData holds a non-null
     * empty list. For example, offline with 0 items gives true, while offline with 3 items, or any
     * online state, gives false. viewmodel must already be set, so this has to run after
     * onViewCreated.
     */
    public void isShowErrorProviderView(){

        boolean showErrorProvider=false;
        if(!AppApplication.requireInstance().isNetworkAvailable()){
            if(viewmodel.listData!=null){
                List showList=(List) viewmodel.listData.getValue();
               if(showList!=null){
                   showErrorProvider=showList.size()==0;
               }
            }
        }
        showErrorProviderView(showErrorProvider);
    }

    /**
     * Empty hook that subclasses override to show or hide their error view.
     */
    public void showErrorProviderView(boolean isShow){

    }

    @Override
    public void onChanged(Object data) {
        LogUtils.d(getFragmentTag(),"onChanged");

        if (data instanceof EmptyData) {
            onNetWorkResponded(null,false);
        } else if (data instanceof ArrayList) {
            onNetWorkResponded((List<DATA>) data,true);
        }else if(data instanceof String){
            // A String error forces the error view on and returns, which skips the network-based
            // check below.
            onFaile((String) data);
            showErrorProviderView(true);
            return;
        }
        isShowErrorProviderView();
    }

    public abstract void onNetWorkResponded(List<DATA> responseData,boolean isSuccess);
    public abstract void onFaile(String errorInfo);
    public abstract VIEWMODEL getViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(getFragmentTag(),"onCreate");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(getFragmentTag(),"onViewCreated");
        // The view model is obtained here rather than in onCreate. Both LiveData are observed with
        // the view lifecycle owner, so the observers are dropped when the view is destroyed and
        // added again when it is recreated.
        viewmodel=getViewModel();
        getLifecycle().addObserver(viewmodel);

        viewmodel.listData.observe(getViewLifecycleOwner(),this);
        viewmodel.errorData.observe(getViewLifecycleOwner(),this);

        onViewCreate();
    }

    public abstract void onViewCreate();
    public abstract String getFragmentTag();

}
