/*
 * Base for prompt views: the constructor stores its arguments and builds the view at once. A
 * subclass's createView makes the content view for the location, and its bindView then fills that
 * view with the items.
 */
package com.example.chatbird.manager.prompt;

import android.app.Activity;
import android.view.View;

public abstract class BasePromptView {
    public Activity activity;
    public String[] items;
    public PromptLocation dataSource;
    public View contentView;
    public PromptActions.ItemClickCallback itemClickListener;
    public boolean enabled;

    public BasePromptView(Activity activity, String[] items, PromptLocation dataSource, boolean enabled) {
        this.activity = activity;
        this.items = items;
        this.dataSource = dataSource;
        this.enabled = enabled;
        // Runs after the fields are set. At this point subclass field initializers have not run
        // yet, and itemClickListener is still null.
        setupView();
    }

    public String[] getItems() {
        return this.items;
    }

    public PromptLocation getDataSource() {
        return this.dataSource;
    }

    public View getContentView() {
        return this.contentView;
    }

    public void setupView() {
        // createView must run first, because bindView is handed the view it returns.
        contentView = createView(dataSource);
        bindView(contentView, items);
    }

    public void setOnItemClickListener(PromptActions.ItemClickCallback listener) {
        this.itemClickListener = listener;
    }

    public abstract View createView(PromptLocation dataSource);

    public abstract void bindView(View contentView, String[] items);
}
