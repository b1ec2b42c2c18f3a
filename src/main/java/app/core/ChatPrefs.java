package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.chatbird.views.chat.ChatListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Small values and the cached chat list, kept in the app's SharedPreferences ("chat_prefs").
 * A value is read back with a default of the same type that it was stored with.
 */
public final class ChatPrefs {
    private static final String NAME = "chat_prefs";
    private static final ChatPrefs INSTANCE = new ChatPrefs();

    private ChatPrefs() {
    }

    public static ChatPrefs getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void removeValue(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** The chat list stored under key (pid to entry); empty when none is stored. */
    public HashMap<String, ChatListModel> getChatMap(Context context, String key) {
        String json = prefs(context).getString(key, null);
        HashMap<String, ChatListModel> map = null;
        if (json != null) {
            map = new Gson().fromJson(json, new TypeToken<HashMap<String, ChatListModel>>() {}.getType());
        }
        return map == null ? new HashMap<>() : map;
    }

    public void saveChatMap(Context context, String key, HashMap<String, ChatListModel> map) {
        prefs(context).edit().putString(key, new Gson().toJson(map)).apply();
    }
}
