/*
 * Two roles, client or server, for a connection endpoint.
 */
package websocket;

public enum ConnectionRole {
    CLIENT,
    SERVER
}
