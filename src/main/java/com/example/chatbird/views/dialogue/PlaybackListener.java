/*
 * Receives audio player callbacks for one user audio message and keeps its isPlayAudio flag in
 * step with playback, asking the row's adapter to redraw the stored position after each change.
 */
package com.example.chatbird.views.dialogue;

import audio.AudioPlayerCallback;

import chat.ChatMessage;

import audio.AudioPlayer;

import com.example.chatbird.util.LogUtils;

public class PlaybackListener implements AudioPlayerCallback {
    public final ChatMessageUserView view;
    public final int position;
    public final ChatMessage chatMessage;

    public PlaybackListener(ChatMessageUserView view, ChatMessage message, int position) {
        this.view = view;
        this.chatMessage = message;
        this.position = position;
    }

    @Override
    public void onPrepared(AudioPlayer player) {
        // The flag is set and the row redrawn before start, so the pause icon and the moving wave
        // appear as playback begins.
        chatMessage.isPlayAudio = true;
        view.adapter.notifyItemChanged(position);
        // 播放开始回调
        player.start();
    }

    @Override
    public void onBufferingUpdate(AudioPlayer player, int percent) {
        // 加载进度回调
        LogUtils.d("ChatMessageUserView",  "加载进度 = " + percent);
    }

    @Override
    public void onCompletion(AudioPlayer player) {
        // 播放结束
        LogUtils.d("ChatMessageUserView",  "播放完成");
        // Completion and errors both clear the flag, so the row returns to the play icon either
        // way.
        chatMessage.isPlayAudio = false;
        view.adapter.notifyItemChanged(position);
    }

    @Override
    public void onError(Exception e) {
        // 播放异常
        chatMessage.isPlayAudio = false;
        view.adapter.notifyItemChanged(position);
        LogUtils.d("ChatMessageUserView",  "播放错误  " +  e.getLocalizedMessage()) ;
    }
}
