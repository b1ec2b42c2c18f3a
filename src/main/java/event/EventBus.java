package event;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The app's keyed event bus ("UPDATE_CIRCLE_DATA", "global_toast_long", ...): a posted value goes
 * to every observer of its key, on the main thread, through LiveEventBus. It also holds the
 * current state of the chat screen's bottom push panel.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private volatile EventType currentType = EventType.PUSH_BOTTOM_CLOSE;

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    /** The type tells what the value is about; observers of the key receive the value. */
    public <T> void post(String key, EventType type, T value) {
        LiveEventBus.<T>get(key).post(value);
    }

    public <T> void postEvent(String key, EventType type, T value) {
        post(key, type, value);
    }

    public <T> void postMessage(String key, T value) {
        LiveEventBus.<T>get(key).post(value);
    }

    public <T> void observe(String key, Observer<T> observer) {
        LiveEventBus.<T>get(key).observeForever(observer);
    }

    public <T> void subscribe(String key, Observer<T> observer) {
        observe(key, observer);
    }

    public <T> void unsubscribe(String key, Observer<T> observer) {
        LiveEventBus.<T>get(key).removeObserver(observer);
    }

    public <T> void removeObserver(String key, Observer<T> observer) {
        unsubscribe(key, observer);
    }

    /** Sets the state of the bottom push panel. */
    public void post(EventType type) {
        currentType = type;
    }

    public void setCurrentType(EventType type) {
        currentType = type;
    }

    public EventType getCurrentType() {
        return currentType;
    }
}
