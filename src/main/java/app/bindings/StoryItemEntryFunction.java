/*
 * A one-argument function that casts each argument to StoryListItem.Entry and passes it, with the
 * captured StoryListItem and ResolutionContext, to StoryListItem.buildItemWith; a non-Entry
 * argument throws ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import resolution.ResolutionContext;

public class StoryItemEntryFunction implements Function1 {
    public final StoryListItem owner;
    public final ResolutionContext source;

    public StoryItemEntryFunction(StoryListItem owner, ResolutionContext source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Object invoke(Object entry) {
        return StoryListItem.buildItemWith(this.owner, this.source, (StoryListItem.Entry) entry);
    }
}
