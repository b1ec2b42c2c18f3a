package toast;

import android.content.Context;

import com.example.chatbird.R;
import com.example.chatbird.util.MyToastUtil;

/**
 * A short centred toast with a success or warning icon and a message (the profile screens'
 * results).
 */
public final class CustomToast {
    private final Context context;
    private boolean success;
    private String message;

    private CustomToast(Context context) {
        this.context = context;
    }

    public static CustomToast create(Context context) {
        return new CustomToast(context);
    }

    public CustomToast setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public CustomToast setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show() {
        MyToastUtil.showError(context, message, success ? R.drawable.toast_success : R.drawable.warn);
    }
}
