/*
 * Base activity that sends a view model's listData and errorData LiveData through one Observer and
 * turns each value into a subclass callback: a list means success, an EmptyData marker means
 * failure, and a String is an error message. The view model is fetched in onCreate and attached to
 * the activity lifecycle before observation starts.
 */
package com.example.chatbird.mvvm.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.example.chatbird.app.AppActivity;
import com.example.chatbird.mvvm.viewmodel.BaseMvvmViewModel;

import java.util.ArrayList;
import java.util.List;

import model.EmptyData;

public abstract class BaseMvvmActivity<VIEW extends ViewDataBinding, VIEWMODEL extends BaseMvvmViewModel, DATA> extends AppActivity<VIEW> implements Observer {
    protected VIEWMODEL viewmodel;

    @Override
    public void onChanged(Object data) {
        // Values are routed only by exact type checks, so any other type is ignored, including a
        // List that is not an ArrayList.
        if (data instanceof EmptyData) {
            onNetWorkResponded(null,false);
        } else if (data instanceof ArrayList) {
            onNetWorkResponded((List<DATA>) data,true);
        }else if(data instanceof String){
            onFaile((String) data);
        }
    }

    public abstract void onNetWorkResponded(List<DATA> responseData,boolean isSuccess);
    public abstract void onFaile(String errorInfo);
    public abstract VIEWMODEL getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewmodel=getViewModel();

        getLifecycle().addObserver(viewmodel);

        viewmodel.listData.observe(this,this);
        viewmodel.errorData.observe(this,this);

    }


}
