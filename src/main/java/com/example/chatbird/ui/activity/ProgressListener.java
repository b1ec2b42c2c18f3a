/*
 * Callback interface for receiving progress updates as a float value.
 */
package com.example.chatbird.ui.activity;

public interface ProgressListener {
    void onProgress(float progress);
}
