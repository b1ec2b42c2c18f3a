package com.app.hubert.guide.core;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: collects the pages of a guide; the
 * label names it, and a guide with a label is shown only once.
 */
public final class Builder {

    final Fragment fragment;
    final List<GuidePage> pages = new ArrayList<>();
    String label;

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }
}
