package app.bindings;

import functions.NoArgFunction;
import resolution.ResolutionContext;

/**
 * Captures the context and the item so buildItem runs later; buildItem takes the source first and
 * the owner second.
 */
public class StoryItemThunk implements NoArgFunction {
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
