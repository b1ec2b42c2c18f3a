package com.example.shared.accompany.companionship.viewModel;

/**
 * Callbacks for start, stop, refresh, clearing, selecting by index and a playback error.
 */
public interface CompanionshipViewListener {
    void onClear();

    void onRefresh();

    void onSelect(int i);

    void onStart();

    void onStop();

    default void onError() {
    }
}
