/*
 * Captures a full set of arguments for ChatListKt.ChatList so the call can be passed around as a
 * ComposerLambda. invoke later replays them with the composer and changed value it receives, and
 * returns ChatList's result. Each instance holds one fixed argument set in final fields, and
 * nothing here reads or alters them between construction and invoke.
 */
package com.example.shared.accompany.chat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import functions.ComposerLambda;
import functions.ItemContentSlot;
import functions.ResultProvider;

public final class ChatListContent implements ComposerLambda {

    public final Modifier modifier;
    public final List items;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean showEmpty;

    public final ResultProvider header;

    public final ResultProvider footer;

    public final float spacing;
    public final long timestamp;

    public final LazyListState listState;

    public final PaddingValues contentPadding;

    public final Arrangement.Vertical verticalArrangement;

    public final ComposerLambda emptyContent;

    public final ComposerLambda loadingContent;

    public final ItemContentSlot errorHandler;

    public final int pageSize;
    public final int pageIndex;
    public final int totalCount;

    /**
     * Arguments are stored unchanged and later passed by position. Several neighbours share a
     * type: three booleans, two ResultProviders, two ComposerLambdas and three trailing ints.
     * Swapping any such pair here or in invoke still compiles but silently feeds ChatList the
     * wrong value.
     */
    public ChatListContent(Modifier modifier, List items, boolean isEnabled, boolean isLoading, boolean showEmpty, ResultProvider header, ResultProvider footer, float spacing, long timestamp, LazyListState listState, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, ComposerLambda emptyContent, ComposerLambda loadingContent, ItemContentSlot errorHandler, int pageSize, int pageIndex, int totalCount) {
        this.modifier = modifier;
        this.items = items;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.showEmpty = showEmpty;
        this.header = header;
        this.footer = footer;
        this.spacing = spacing;
        this.timestamp = timestamp;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.errorHandler = errorHandler;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed must be an Integer specifically; any other
        // Number fails the cast with ClassCastException.
        return ChatListKt.ChatList(modifier, items, isEnabled, isLoading, showEmpty, header, footer, spacing, timestamp, listState, contentPadding, verticalArrangement, emptyContent, loadingContent, errorHandler, pageSize, pageIndex, totalCount, (Composer) composer, (Integer) changed);
    }
}
