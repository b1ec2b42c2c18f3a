/*
 * Builds a dialog that shows a message with a close button, plus a tappable view that toggles a
 * prompt panel. The constructor inflates the data-binding layout, sets an animation, turns off
 * dimming and wires the click handlers. setMessage and setOnCancelListener are chained before
 * showing. Clicks on the close button go through onClick, which dismisses the dialog and then
 * reports the cancel.
 */
package com.example.chatbird.ui.dialog;

import app.base.AnimStyles;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.DialogShardsLayoutBinding;
import com.example.chatbird.util.DebounceClickListener;

public final class ShardsDialog extends BaseDialog.BaseDialogBuilder  implements View.OnClickListener {
    public DialogShardsLayoutBinding binding;
    public ImageView closeButton;
    public OnDialogCancelListener cancelListener;

    /**
     * When false, clicks no longer dismiss the dialog, but the cancel listener is still notified.
     */
    public boolean dismissOnClick = true;

    public ShardsDialog(Context context) {
        super(context);
        // Rejects non-Activity contexts before anything is inflated.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_shards_layout, null, false);
        setContentView(binding.getRoot());
        setAnimStyle(AnimStyles.iosAnimStyle);
        setBackgroundDimEnabled(false);
        closeButton = binding.cancelImage;
        closeButton.setOnClickListener(this);
        // Toggle the prompt between shown and hidden
        binding.shapeView.setOnClickListener(new DebounceClickListener(v->{
            // Only VISIBLE and GONE are flipped; a prompt set to INVISIBLE stays as it is.
            if(binding.promptView.getVisibility() == View.VISIBLE){
                binding.promptView.setVisibility(View.GONE);
            }else if(binding.promptView.getVisibility() == View.GONE){
                binding.promptView.setVisibility(View.VISIBLE);
            }
        }));
    }


    public ShardsDialog setMessage(String message) {
        binding.contentText.setText(message);
        return this;
    }

    public ShardsDialog setOnCancelListener(OnDialogCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }
    @Override
    public void onClick(View v) {
        // The dismiss happens before the listener runs, so the listener receives a dialog that has
        // already been dismissed.
        if(dismissOnClick){
            dismiss();
        }

        if (v == closeButton) {
            if (cancelListener != null) {
                cancelListener.onCancel(getDialog());
            }
        }
    }
}
