package com.example.chatbird.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The press-and-hold area of the voice panel: pressing starts a recording, lifting the finger ends
 * it. While held, the finger outside the drag view (the microphone icon) selects cancel; without a
 * drag view, the finger above this view does.
 */
public class RecordingView extends View {

    /** Told of the recording gesture. */
    public interface RecordingListener {
        void onRecordStart();

        /** cancelSelected: the finger was lifted with cancel selected. */
        void onRecordEnd(boolean cancelSelected);

        void onCancelStateChanged(boolean cancelSelected);
    }

    private RecordingListener listener;
    private View chatDrag;
    private boolean recording;
    private boolean cancelSelected;
    private final Rect dragBounds = new Rect();

    public RecordingView(Context context) {
        super(context);
    }

    public RecordingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChatDrag(View chatDrag) {
        this.chatDrag = chatDrag;
    }

    public void setOnRecordingListener(RecordingListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                cancelSelected = false;
                if (listener != null) listener.onRecordStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    boolean cancel = isCancelArea(event);
                    if (cancel != cancelSelected) {
                        cancelSelected = cancel;
                        if (listener != null) listener.onCancelStateChanged(cancel);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    // A gesture taken away by the system counts as cancelled.
                    boolean cancel = cancelSelected || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    if (listener != null) listener.onRecordEnd(cancel);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isCancelArea(MotionEvent event) {
        if (chatDrag != null && chatDrag.getGlobalVisibleRect(dragBounds)) {
            return !dragBounds.contains((int) event.getRawX(), (int) event.getRawY());
        }
        return event.getY() < 0;
    }
}
