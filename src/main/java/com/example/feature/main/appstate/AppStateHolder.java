/*
 * Declares access to a navigation controller plus state and event flows for the app.
 */
package com.example.feature.main.appstate;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.flow.Flow;

public interface AppStateHolder {
    NavHostController getNavHostController();
    Flow getStateFlow();
    Flow getEventFlow();
}
