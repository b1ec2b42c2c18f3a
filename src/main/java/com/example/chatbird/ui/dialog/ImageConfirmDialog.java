/*
 * Centered dialog with a scale animation that shows a rounded image and a name. Its chat text
 * passes the dialog to a confirm listener, and its close icon dismisses. Because isDissmiss
 * defaults to true, any registered click dismisses the dialog before the view-specific handling
 * runs.
 */
package com.example.chatbird.ui.dialog;

import com.bumptech.glide.load.MultiTransformation;

import app.base.AnimStyles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;

/**
 * 发现页图片点击弹窗
 */

public class ImageConfirmDialog extends BaseDialog.BaseDialogBuilder<ImageConfirmDialog> {
    public String imageUrl;
    public String name;
    public ImageView imageView;
    public TextView textView;
    public ImageView ivClose;
    public TextView tvName;
    public OnConfirmListener listener;
    /**
     * When true, onClick dismisses first for every registered view, so the close check later calls
     * dismiss a second time.
     */
    public boolean isDissmiss = true;

    public ImageConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.custom_dialog);
        setAnimStyle(AnimStyles.scaleAnimStyle);
        setGravity(Gravity.CENTER);
        imageView = (ImageView) findViewById(R.id.iv_dialog_find_View);
        textView = (TextView) findViewById(R.id.tv_find_dialog_chat_view);
        ivClose = (ImageView) findViewById(R.id.iv_dimss);
        tvName = (TextView)findViewById(R.id.tv_dialog_find_name);
        // Only the close icon and the chat text are registered, so only they reach onClick.
        ivClose.setOnClickListener(this);
        textView.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();

    }
    public ImageConfirmDialog setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
        // The image starts loading as soon as the URL is set, not at show().
        loadImage(imageUrl);
        return this;
    }
    public ImageConfirmDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageConfirmDialog setName(String name) {
        this.name = name;
        // String concatenation turns a null name into the text "null".
        tvName.setText(""+name);
        return this;
    }

    public final void loadImage(String imageUrl) {
        // Crops to the view's center first, then rounds the corners by the dp_12 dimension, so the
        // corners fall on the cropped bitmap.
        Glide.with(getContext())
                .load(imageUrl)
                .transform(new MultiTransformation(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) getResources().getDimension(R.dimen.dp_12))
                ))
                .into(imageView);
    }


    @Override
    public void onClick(View view) {
        if(isDissmiss){
            dismiss();
        }
        if (view == textView) {
            // The listener must be set before the chat text is clicked, or this throws
            // NullPointerException.
            listener.onConfirm(getDialog());
        }
        if(view == ivClose){
            dismiss();
        }
    }
}
