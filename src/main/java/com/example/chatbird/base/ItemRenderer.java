/*
 * Draws ItemData at a list position; setData is optional.
 */
package com.example.chatbird.base;

public interface ItemRenderer {

    default void setData(ItemData data){

    }

    void render(ItemData data, int position);
}
