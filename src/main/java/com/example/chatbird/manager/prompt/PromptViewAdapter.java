/*
 * Chooses which prompt view to show and wires it up: when enabled is true it uses the fixed topic
 * tip, otherwise the item menu.
 */
package com.example.chatbird.manager.prompt;

import android.app.Activity;
import android.view.View;

public class PromptViewAdapter extends BasePromptView {

    public PromptViewAdapter(Activity context, String[] texts, PromptLocation location, boolean enabled) {
        super(context, texts, location, enabled);
    }

    @Override
    public View createView(PromptLocation location) {
        if(enabled){
            return new PromptTopicTipView(activity,location);
        }
        return  new PromptView(activity, location);
    }

    @Override
    public void bindView(View view, String[] texts) {
        // Only the item menu receives content and a click bridge; the topic tip keeps its built-in
        // text.
        if(view instanceof PromptView){
            PromptView promptView = (PromptView) view;
            promptView.setContentArray(texts);
            promptView.setOnItemClickListener(new PromptView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // itemClickListener is read at tap time, so it may be assigned after binding.
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
