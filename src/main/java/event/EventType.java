package event;

/**
 * What an event on the EventBus is about, and the state of the chat screen's bottom push panel
 * (PUSH_BOTTOM_*).
 */
public enum EventType {
    SHOW_LOGIN_TYPE,
    CIRCLE_TYPE,
    USER_TYPE,
    INTIMACY_TYPE,
    INTIMACY_UPGRADE_TYPE,
    OFFLINE_TYPE,
    PUSH_BOTTOM_CLOSE,
    PUSH_BOTTOM_INPUT,
    PUSH_BOTTOM_ASSIST,
    PUSH_BOTTOM_VIEWPAGER
}
