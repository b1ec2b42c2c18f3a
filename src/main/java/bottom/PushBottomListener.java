package bottom;

import event.EventType;

/** Told when the chat page's bottom panel changes (input, assist, picker or closed). */
public interface PushBottomListener {
    void pushBottomType(EventType eventType);
}
