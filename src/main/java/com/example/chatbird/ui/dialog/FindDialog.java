/*
 * Shows a centered, heavily dimmed dialog with a rounded avatar, a name, and chat and close
 * controls. Setters update the views at once and return the dialog for chaining. Clicks on chat or
 * close dismiss the dialog, and a chat click then reports the dialog to the confirm listener.
 */
package com.example.chatbird.ui.dialog;

import com.bumptech.glide.load.MultiTransformation;

import action.DimAmountOption;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;

public class FindDialog extends BaseDialog.DialogBuilder {
    private String imageUrl;
    private OnConfirmListener confirmListener;
    /**
     * Nothing shown sets this to false, so every click handled by onClick dismisses the dialog.
     */
    private boolean dismissOnClick = true;
    private ImageView  avatarView; //头像
    private TextView chatView; //聊天
    private TextView nameView;  //名称
    private ImageView closeView; //关闭
    private String name; //名字

    @Override
    public void onShow() {
        super.onShow();
    }

    public FindDialog(Context context){
        super(context);
        setContentView(R.layout.custom_dialog);
        setBackgroundDimAmount(DimAmountOption.DIM_AMOUNT_HEAVY);
        setGravity(Gravity.CENTER);

        avatarView = findViewById(R.id.iv_dialog_find_View);         //头像
        chatView = findViewById(R.id.tv_find_dialog_chat_view);     //聊天
        closeView = findViewById(R.id.iv_dimss);
        nameView = findViewById(R.id.tv_dialog_find_name);    //名称

        closeView.setOnClickListener(this::onClick);
        chatView.setOnClickListener(this::onClick);

    }
    public FindDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        loadImage(imageUrl);
        return this;
    }
    public FindDialog setConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
        return this;
    }

    public FindDialog setName(String name){
        this.name = name;
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null.
        nameView.setText(""+name);
        return this;
    }


    private void loadImage(String imageUrl) {
        // Glide first crops the image to the view's bounds, then rounds its corners by the dp_12
        // dimension truncated to whole pixels.
        com.bumptech.glide.Glide.with(getContext())
                .load(imageUrl)
                .transform(new MultiTransformation(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                                (int) getResources().getDimension(R.dimen.dp_12)
                        )
                ))
                .into(avatarView);
    }


    @Override
    public void onClick(View v) {
        if (dismissOnClick){
            dismiss();
        }
        if (v == chatView) {
            // Runs after dismissal and hands the listener the underlying dialog.
            confirmListener.onConfirm(getDialog());
        }
        if (v == closeView) {
            dismiss();
        }
    }
}
