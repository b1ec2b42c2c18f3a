package cn.jpush.android.api;

/**
 * Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves; push is a
 * device service that is not rebuilt here. No messages arrive, so this type only
 * names a parameter of JPushMessageReceiver's callbacks.
 */
public class CustomMessage {
}
