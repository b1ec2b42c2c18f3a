package bottom;

import event.EventType;

/**
 * Which bottom panel the chat page shows (PUSH_BOTTOM_*: closed, input, assist, picker); every
 * change is told to the page's listener.
 */
public final class BottomPanelManager {
    private static final BottomPanelManager INSTANCE = new BottomPanelManager();

    public EventType currentType = EventType.PUSH_BOTTOM_CLOSE;
    private PushBottomListener listener;

    private BottomPanelManager() {
    }

    public static BottomPanelManager getInstance() {
        return INSTANCE;
    }

    public EventType getCurrentType() {
        return currentType;
    }

    public void setType(EventType type) {
        currentType = type;
        if (listener != null) {
            listener.pushBottomType(type);
        }
    }

    public void setListener(PushBottomListener listener) {
        this.listener = listener;
    }

    /** The page is gone: forget its listener and start closed next time. */
    public void release() {
        listener = null;
        currentType = EventType.PUSH_BOTTOM_CLOSE;
    }
}
