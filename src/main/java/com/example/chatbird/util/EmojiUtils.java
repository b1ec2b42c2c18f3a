/*
 * Reads the bundled emoji.json asset into memory and parses it with Gson into a list. An I/O
 * failure is printed and leaves the result null.
 */
package com.example.chatbird.util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class EmojiUtils {

    /** 读取表情数据 */
    public static ArrayList<String> loadEmojiString(Context context) {
        ArrayList<String> emojiStringList = null;
        try (InputStream inputStream = context.getAssets().open("emoji.json")) {
            // 获取文件的字节数
            int size = inputStream.available();
            // 创建byte数组
            byte[] buffer = new byte[size];
            // 将文件中的数据读到byte数组中
            inputStream.read(buffer);
            String jsonStr = new String(buffer, StandardCharsets.UTF_8);
            Gson gson = new Gson();
            // The raw ArrayList.class target gives Gson no element type, so each element is
            // whatever Gson maps that JSON value to by default.
            emojiStringList = gson.fromJson(jsonStr, ArrayList.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the asset could not be opened or read.
        return emojiStringList;
    }
}
