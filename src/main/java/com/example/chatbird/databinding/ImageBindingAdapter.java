package com.example.chatbird.databinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The binding adapters that the chat list and chat message bindings call for their image
 * expressions (RcChatTextLayoutBindingImpl: left and right avatars; RcContentChatLayoutBindingImpl:
 * the list background shown in the avatar view). Each loads the URL into the view with Glide; a
 * null or empty URL clears the view, so a recycled row does not keep an earlier image.
 */
public class ImageBindingAdapter {

    public static void setAvatar(ImageView view, String url) {
        load(view, url);
    }

    public static void setAvatarBackground(ImageView view, String url) {
        load(view, url);
    }

    private static void load(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
