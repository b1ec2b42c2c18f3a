/*
 * Receives the picture preview's result and stores the returned unlock state in one chat message's
 * picStatus, then redraws that row so the image is loaded again with the blur chosen for the new
 * state.
 */
package com.example.chatbird.adapter;

import chat.ChatMessage;

import android.content.Intent;
import android.os.Bundle;

import com.example.chatbird.base.BaseActivity;
import com.example.chatbird.util.LogUtils;

public class UnlockImageCallback implements BaseActivity.ActivityResultCallback{
    private final MsgAdapter adapter;
    private final ChatMessage message;
    private final int position;

    public UnlockImageCallback(MsgAdapter adapter, ChatMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // Results without extras are ignored. If extras exist but lack unLockImgState, getInt
        // returns 0 and picStatus becomes 0.
        if(data == null || data.getExtras() == null){
            return;
        }
        Bundle bundle = data.getExtras();
        LogUtils.d("MsgAdapter","解锁图片接受到:",""+bundle.getInt("unLockImgState"));
        message.picStatus = bundle.getInt("unLockImgState");
        adapter.notifyItemChanged(position);
    }
}
