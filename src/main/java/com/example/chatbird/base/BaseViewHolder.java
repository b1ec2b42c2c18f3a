/*
 * Row holder whose View is the ItemRenderer itself. Binding calls are passed straight to that
 * renderer.
 */
package com.example.chatbird.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public ItemRenderer renderer;

    public BaseViewHolder(ItemRenderer itemView) {
        // A renderer that is not a View fails this cast with ClassCastException.
        super((View) itemView);
        this.renderer = itemView;
    }

    public void bindData(ItemData data) {
        renderer.setData(data);
    }

    public void renderItem(ItemData data, int position) {
        renderer.render(data, position);
    }

    public ItemRenderer getRenderer() {
        return renderer;
    }
}
