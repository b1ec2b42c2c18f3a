package com.example.feature.main.appstate;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.flow.f;

/**
 * Exposes the app's NavHostController alongside its state and event values.
 */
public interface AppStateHolder {
    NavHostController getNavController();
    f getStateFlow();
    f getEventFlow();
}
