/*
 * Base Fragment that logs every lifecycle callback with the concrete class name. It also reports
 * resume and pause events to ReportManager and records the fragment most recently resumed on the
 * application. BaseFragment builds on these overrides, so each one calls super first.
 */
package com.example.chatbird.base;

import app.core.ReportManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.util.LogUtils;

public class LifeBaseFragment extends Fragment {

    private static final String TAG = "LifeBaseFragment";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtils.d(TAG, getClass().getSimpleName(), "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, getClass().getSimpleName(), "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logs before super, unlike the other callbacks. Super returns null unless a layout id was
        // given to the Fragment constructor.
        LogUtils.d(TAG, getClass().getSimpleName(), "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, getClass().getSimpleName(), "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG, getClass().getSimpleName(), "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(TAG, getClass().getSimpleName(), "onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, getClass().getSimpleName(), "onPause");
        // Each pause is reported as the fragment closing, to pair with the resume report.
        ReportManager.getInstance().reportFragmentClose(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, getClass().getSimpleName(), "onResume");

        // Reported on every resume, not only the first one.
        ReportManager.getInstance().reviewFragment(this);

        // requireInstance suggests the application instance must already exist when a fragment
        // resumes.
        AppApplication.requireInstance().setLastResumeFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(TAG, getClass().getSimpleName(), "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG, getClass().getSimpleName(), "onStop");
    }
}
