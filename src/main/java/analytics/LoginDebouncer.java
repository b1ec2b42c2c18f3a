/*
 * Lets an action run at most once per delayMillis on the main thread. Calls made while the flag is
 * set show a toast instead, and cancel clears the flag early.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.ToastUtils;

import kotlin.jvm.functions.Function0;

/**
 * 登录操作的防抖器
 * 在delayMillis毫秒内仅允许执行一次操作
 */
public final class LoginDebouncer {

    public final long delayMillis;
    public final Handler handler;
    public boolean loggingIn = false;

    public LoginDebouncer(long delayMillis) {
        this.delayMillis = delayMillis;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 执行一次操作（防抖控制）
     */
    public final void runOnce(final Function0<?> r) {
        if (loggingIn) {
            ToastUtils.show("正在登录中，请稍候...");
            return;
        }
        // The flag is set and the reset is posted before r runs, so a nested call from r is
        // rejected and the flag still clears if r throws; with 2000 ms, calls at 500 ms are
        // refused and at 2100 ms allowed.
        loggingIn = true;
        handler.postDelayed(resetRunnable, delayMillis);
        if (r != null) {
            r.invoke();
        }
    }

    public final Runnable resetRunnable = () -> {
        loggingIn = false;
    };

    /**
     * 手动取消防抖
     */
    public final void cancel() {
        handler.removeCallbacks(resetRunnable);
        loggingIn = false;
    }
}
