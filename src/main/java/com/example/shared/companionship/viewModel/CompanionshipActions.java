/*
 * Callback contract for start, stop, reset, refresh and page-selection events.
 */
package com.example.shared.companionship.viewModel;

public interface CompanionshipActions {
    void onStart();

    void onStop();

    void onReset();

    void onRefresh();

    void onPageSelected(int pageIndex);
}
