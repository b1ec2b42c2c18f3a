/*
 * Connection lifecycle states, declared from not yet connected to closed.
 */
package websocket;

public enum ReadyState {
    NOT_YET_CONNECTED,
    OPEN,
    CLOSING,
    CLOSED
}
