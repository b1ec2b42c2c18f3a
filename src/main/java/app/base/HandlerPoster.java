package app.base;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 封装了Handler的线程切换和延时任务功能
 */
public interface HandlerPoster {

    /**
     * 主线程Handler实例
     */
    Handler handler = new Handler(Looper.getMainLooper());

    // ========== Handler管理 ==========

    /**
     * 获取Handler实例
     *
     * @return 返回主线程的Handler
     */
    default Handler getHandler() {
        return handler;
    }

    // ========== 线程切换和任务发送 ==========

    /**
     * 在主线程中执行Runnable
     * 这相当于无延迟的postDelayed
     *
     * @param r 要执行的Runnable任务
     * @return 是否成功发送到消息队列
     */
    default boolean post(Runnable r) {
        return postDelayed(r, 0L);
    }

    /**
     * 在指定的实践执行Runnable任务
     *
     * @param runnable        要执行的Runnable任务
     * @param uptimeDuration 开始执行的时间戳
     * @return 是否成功发送到消息队列
     */
    default boolean postAtTime(Runnable runnable, long uptimeDuration) {
        // Passing this as the token ties the runnable to this implementer, so removeCallbacks()
        // without arguments removes only its own posts.
        return handler.postAtTime(runnable, this, uptimeDuration);
    }

    /**
     * 延迟指定时间后执行Runnable任务
     *
     * @param runnable          要执行的Runnable任务
     * @param delayMilliseconds 延迟时间(毫秒)
     * @return 是否成功发送到消息队列
     */
    default boolean postDelayed(Runnable runnable, long delayMilliseconds) {
        // Negative delays are clamped to zero. For example, uptime 1000 ms with a delay of 250
        // schedules the task at 1250.
        if (delayMilliseconds < 0) delayMilliseconds = 0;
        return postAtTime(runnable, SystemClock.uptimeMillis() + delayMilliseconds);
    }

    // ========== 任务取消 ==========

    /**
     * 取消指定的Runnable任务
     * 如果任务已经在执行中，无法取消
     *
     * @param runnable 要取消的Runnable任务
     */
    default void removeCallbacks(Runnable runnable) {
        // Without a token this removes the runnable no matter which implementer posted it.
        handler.removeCallbacks(runnable);
    }

    /**
     * 取消当前组件的所有回调
     * 移除所有发送给此组件的消息和回调
     */
    default void removeCallbacks() {
        handler.removeCallbacksAndMessages(this);
    }
}
