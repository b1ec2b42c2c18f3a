package com.example.shared.accompany.companionship.viewModel;

/**
 * Callbacks for start, stop, refresh, clearing and selecting by index.
 */
public interface CompanionshipViewListener {
    void onClear();

    void onRefresh();

    void onSelect(int i);

    void onStart();

    void onStop();
}
