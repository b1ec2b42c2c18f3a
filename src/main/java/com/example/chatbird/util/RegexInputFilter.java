/*
 * Accepts an edit only if the text it would produce fully matches the given regular expression,
 * checking the whole field rather than just the typed characters.
 */
package com.example.chatbird.util;

import android.text.InputFilter;
import android.text.Spanned;

/*
 * @description:输入过滤
 * */
public class RegexInputFilter implements InputFilter {
    private String pattern;

    public RegexInputFilter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 获取新输入的文本
        String newText = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length());

        // 打印新输入的文本
        LogUtils.d("SFNJILSDFSDF","newText = "+newText);

        // 使用正则表达式匹配新文本
        if (newText.matches(pattern)) {
            LogUtils.d("SFNJILSDFSDF","允许输入"+newText);
            return null; // 允许输入的字符
        } else {
            LogUtils.d("SFNJILSDFSDF","拒绝输入");
            // Returning "" only removes the inserted characters. For a deletion the source is
            // already empty, so the deletion goes through even when the resulting text fails to
            // match.
            return ""; // 拒绝输入的字符
        }
    }
}
