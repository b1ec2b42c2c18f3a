/*
 * Hold-to-talk panel: it inflates its layout into itself over a top-to-bottom gradient and reacts
 * to the RecordingView's callbacks. Starting a recording shows the status views, switches the
 * image to the animated GIF, posts START_RECORDING on the ChatVoiceView channel of LiveEventBus
 * and starts a 60 s timer. finishRecording runs on release or on timeout: it posts STOP_RECORDING
 * or SEND_MESSAGE, restores the still image and hides the status views. recordingTimeout keeps a
 * recording that already ended by timeout from being finished a second time when the finger lifts.
 */
package com.example.chatbird.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.util.GradientColorUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChatVoiceView extends LinearLayout {
    public View contentView;
    public RecordingView recordingView;
    public RelativeLayout voiceLayout;
    public TextView statusText;
    public ImageView statusIcon;
    public ImageView dynamicImage;

    /**
     * Non-null only while a recording runs; each way a recording ends cancels it and clears it.
     */
    public CountDownTimer recordingTimer;
    /**
     * Set when the 60 s limit ends a recording, cleared at the next start.
     */
    public boolean recordingTimeout = false;

    public ChatVoiceView(Context context) {
        super(context);
        init(context);
    }


    public ChatVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // 上->下
        int[] colors = {
                Color.parseColor("#3310111B"), // 20%不透明
                Color.parseColor("#CC0B0C13"), // 80%不透明
                Color.parseColor("#FF0B0C13"), // 100%不透明
                Color.parseColor("#FF0B0C13")  // 100%不透明
        };
        GradientColorUtil.setGradientColor(ChatVoiceView.this, colors, GradientDrawable.Orientation.TOP_BOTTOM);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this view as root, the layout is attached here and inflate returns this view, so
        // the lookups below search it.
        contentView = inflater.inflate(R.layout.voice_chat_layout, this);

        dynamicImage = contentView.findViewById(R.id.vc_chat_dynmic);
        // asBitmap shows the drawable as a still frame until a recording starts.
        Glide.with(dynamicImage).asBitmap().load(R.drawable.dialogue_big).into(dynamicImage);
        recordingView = contentView.findViewById(R.id.vc_chat_recording_view);
        voiceLayout = contentView.findViewById(R.id.li_voice_view);
        statusText = contentView.findViewById(R.id.tv_status_view);
        statusIcon = contentView.findViewById(R.id.iv_status_view);

        // Hands the iv_chat_voice view from the layout to the recording view.
        recordingView.setChatDrag(contentView.findViewById(R.id.iv_chat_voice));
        // 设置录音监听
        recordingView.setOnRecordingListener(new RecordingView.RecordingListener() {
            @Override
            public void onRecordStart() {
                voiceLayout.setVisibility(VISIBLE);
                statusIcon.setVisibility(VISIBLE);
                statusText.setText("松开 发送");
                recordingTimeout = false;
                // Clearing first drops the still-image request so the same drawable can load again
                // as a playing GIF.
                Glide.with(context).clear(dynamicImage);
                Glide.with(dynamicImage).asGif().load(R.drawable.dialogue_big).into(dynamicImage);
                // 通知开始录音
                LiveEventBus.get("ChatVoiceView").post(VoiceAction.START_RECORDING);
                // 开始60秒倒计时
                recordingTimer = new CountDownTimer(60000, 60000) {
                    // The interval equals the whole duration, so onTick has nothing to do and only
                    // onFinish matters, 60 s after the start.
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        ((Activity) getContext()).runOnUiThread(() -> {
                            // Needs the view's context to be an Activity; a timeout counts as a
                            // send, not a cancel.
                            recordingTimeout = true;
                            finishRecording(false);
                        });
                    }
                }.start();
            }

            @Override
            public void onRecordEnd(boolean cancelSelected) {
                // After a timeout the lift has nothing left to end, so it is ignored.
                if (!recordingTimeout) {
                    finishRecording(cancelSelected);
                }
            }

            @Override
            public void onCancelStateChanged(boolean cancelSelected) {
                // The icon tracks whether a release now would cancel, since onRecordEnd passes the
                // same flag to finishRecording.
                if (cancelSelected) {
                    statusIcon.setImageResource(R.drawable.chat_voice_cancel_focus);
                } else {
                    statusIcon.setImageResource(R.drawable.chat_voice_cancel_normal);
                }
            }
        });
    }
    public void finishRecording(boolean isCanceled) {
        statusIcon.setImageResource(R.drawable.chat_voice_cancel_normal);
        Glide.with(getContext()).clear(dynamicImage);
        Glide.with(dynamicImage).asBitmap().load(R.drawable.dialogue_big).into(dynamicImage);
        // A cancel posts STOP_RECORDING, anything else posts SEND_MESSAGE; the post happens before
        // the views reset.
        if (isCanceled) {
            LiveEventBus.get("ChatVoiceView").post(VoiceAction.STOP_RECORDING);
        } else {
            LiveEventBus.get("ChatVoiceView").post(VoiceAction.SEND_MESSAGE);
        }
        voiceLayout.setVisibility(GONE);
        statusIcon.setVisibility(GONE);
        statusText.setText("按压 说话");
        // Cancelling stops a pending timeout from finishing the same recording again.
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so onFinish cannot run against a detached view.
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
    }

    /**
     * Values posted on the ChatVoiceView channel for its subscribers to act on.
     */
    public enum VoiceAction {
        START_RECORDING,
        STOP_RECORDING,
        SEND_MESSAGE
    }
}
