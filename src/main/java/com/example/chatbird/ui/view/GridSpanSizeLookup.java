/*
 * Abstract grid span-size lookup that adds no members, so each subclass must still implement the
 * span-size method itself.
 */
package com.example.chatbird.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

}
