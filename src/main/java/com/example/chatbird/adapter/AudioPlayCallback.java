/*
 * Player callback tied to one chat message and its adapter row. It copies playback state into the
 * message's isPlayAudio flag and redraws that row whenever playback becomes ready, finishes or
 * fails, so the row's play/pause icon follows the player.
 */
package com.example.chatbird.adapter;

import audio.AudioPlayerCallback;

import chat.ChatMessage;

import audio.AudioPlayer;

import com.example.chatbird.util.LogUtils;

public class AudioPlayCallback implements AudioPlayerCallback {
    private final MsgAdapter adapter;
    private final ChatMessage message;
    private final int position;

    public AudioPlayCallback(MsgAdapter adapter, ChatMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onCompletion(AudioPlayer player) {
        LogUtils.d("MsgAdapter", "播放完成");
        message.isPlayAudio = false;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBufferingUpdate(AudioPlayer player, int progress) {
        LogUtils.d("MsgAdapter", "加载进度 = " + progress);
    }

    /**
     * The flag is set and the row redrawn before start(), so the pause icon appears as playback
     * begins. This callback never touches isLoading, unlike the inline callback in
     * MsgAdapter.playCachedAudio.
     */
    @Override
    public void onPrepared(AudioPlayer player) {
        message.isPlayAudio = true;
        adapter.notifyItemChanged(position);
        // 开始播放
        player.start();
    }

    @Override
    public void onError(Exception e) {
        message.isPlayAudio = false;
        adapter.notifyItemChanged(position);
        LogUtils.d("MsgAdapter", "播放错误  " + e.getLocalizedMessage());
    }
}
