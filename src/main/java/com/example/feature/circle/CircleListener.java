/*
 * Callback for a circle load, giving either the loaded list or an error.
 */
package com.example.feature.circle;

import app.model2.Circle;

import java.util.List;

public interface CircleListener {
    void onCirclesLoaded(List<? extends Circle> circles);
    void onError(Circle error);
}
