/*
 * A no-argument function that returns StoryListItem.buildItem for the captured ResolutionContext
 * and StoryListItem, passing the context first and the owner second.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;
import resolution.ResolutionContext;

public class StoryItemThunk implements Function0 {
    public final ResolutionContext source;
    public final StoryListItem owner;

    public StoryItemThunk(ResolutionContext source, StoryListItem owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return StoryListItem.buildItem(this.source, this.owner);
    }
}
