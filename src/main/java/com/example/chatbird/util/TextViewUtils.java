/*
 * Turns given substrings of a TextView's text into coloured, clickable links, and offers a span
 * that drops the underline and shadow.
 */
package com.example.chatbird.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextViewUtils {


    public static void setClickableTextWithColor(TextView textView, String text, String[] subStrings, ClickableSpan[] subClickSpans, int[] colors) {
        SpannableString spannableString = new SpannableString(text);

        // 设置每个子字符串的点击事件和颜色
        for (int i = 0; i < subStrings.length; i++) {
            ClickableSpan clickableSpan = subClickSpans[i];
            // The three arrays are paired by index and must each be at least as long as
            // subStrings. Only the first occurrence is marked. A substring missing from text gives
            // start −1, which setSpan rejects with an exception.
            int start = text.indexOf(subStrings[i]);
            int end = start + subStrings[i].length();

            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置点击高亮色为透明
        textView.setHighlightColor(Color.TRANSPARENT);

        // 设置 TextView 属性
        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would receive no clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class NoUnderlineClickableSpan extends ClickableSpan {

        public NoUnderlineClickableSpan() {
        }

        @Override
        public void onClick(@NonNull View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //不要底线
            ds.setUnderlineText(false);
            // super is not called, so ClickableSpan's link colour and underline are not applied,
            // and a ForegroundColorSpan over the same range sets the colour.
            ds.clearShadowLayer();
        }

    }

}
