/*
 * Measures the soft keyboard height by showing an invisible popup over the activity and watching
 * how the popup's window is resized. The popup has zero width and full height. init posts the
 * popup's display onto the decor view. After that, every global layout of the popup's content view
 * reads the window's visible frame and compares its bottom with the largest bottom seen so far.
 * The difference is reported to the listener whenever it changes. release detaches the layout
 * listener, drops the activity, view and listener references and dismisses the popup.
 */
package com.example.chatbird.util;


import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "HeightProvider";
    private Activity mActivity;
    private View rootView;
    private HeightListener listener;
    //键盘高度
    private int mKeyboardHeight = -1;
    // 屏幕高度
    private int mScreenHeight = -1;
    // 状态栏高度
    private int mStatusHeight = -1;
    //不包含键盘和状态栏的屏幕高度
    private int mHeight = -1;
    //屏幕密度
    private float mDensity = 0;
    //可见区域底部出现过的最大值，用于计算键盘高度
    private int heightMax;

    public HeightProvider(Activity activity) {
        super(activity);
        this.mActivity = activity;

        // The empty View is the popup's whole content, and its ViewTreeObserver is what delivers
        // onGlobalLayout for the popup window.
        rootView = new View(activity);
        setContentView(rootView);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // A transparent background plus zero width keeps the popup from covering or hiding
        // anything on screen.
        setBackgroundDrawable(new ColorDrawable(0));
        // set width and height
        setWidth(0);
        //非常重要的一步，键盘的高度是通过屏幕总高减去输入法以下的可见屏幕高度得到的，
        // 即顶部状态栏下部确定高度
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE with INPUT_METHOD_NEEDED makes the popup window shrink when the keyboard
        // opens, so its visible frame bottom moves up by the keyboard height.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        mScreenHeight = ScreenHManager.getRealHeight(activity);
        mStatusHeight = ScreenHManager.getStatusBarHeight(activity);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        //拿到屏幕的尺寸：
        Rect r = new Rect();
        defaultDisplay.getRectSize(r);
        Configuration config = activity.getResources().getConfiguration();
        LogUtils.d(TAG, "config, dpi: " + config.densityDpi + " height dp:" + config.screenHeightDp);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        LogUtils.d(TAG, "density:" + displayMetrics.density);
        mDensity = displayMetrics.density;
        LogUtils.d(TAG, "real rect: " + r);
        LogUtils.d(TAG, "screen height: " + mScreenHeight);
        LogUtils.d(TAG, "status bar height: " + mStatusHeight);
    }

    /**
     * Returns this so it can be chained with setHeightListener. While the popup is already
     * showing, it posts nothing.
     */
    public HeightProvider init() {
        if (!isShowing())
            //等待 DecorView 就绪后再显示
            mActivity.getWindow().getDecorView().post(showAtLocationRunnable);
        return this;
    }

    private Runnable showAtLocationRunnable = new Runnable() {
        @Override
        public void run() {
            // showAtLocation needs the decor view attached to a window, which is why it runs from
            // a post. The guard skips it if the activity was released, destroyed or is finishing
            // by then.
            if (mActivity != null && mActivity.getWindow() != null &&
                    !mActivity.isDestroyed() && !mActivity.isFinishing())
                showAtLocation(mActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    };

    /**
     * 系统会主动调用这个方法，所以功能性的实现代码都写在这里
     */
    @Override
    public void onGlobalLayout() {
        //得到这个view它显示区域的高度 要知道这是整个应用程序的可显示高度(键盘下面这个被弹起隐藏起来了的高度)
        //拿到界面可视部分的高度：
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        LogUtils.d(TAG, "onGlobalLayout", "left: " + r.left, "top: " + r.top, "right: " + r.right, "bottom: " + r.bottom);
        // mHeight is fixed from the first layout only, whether or not the keyboard is open at that
        // moment.
        if (mHeight == -1) mHeight = r.bottom - r.top;
        int temp;
        // heightMax holds the largest visible bottom ever seen and is taken as the keyboard-closed
        // bottom. It starts at 0, so the first layout always sets it.
        if (r.bottom > heightMax)
            heightMax = r.bottom;
        // Example: with heightMax 2340 and a current bottom of 1500, temp is 840 px. When the
        // keyboard closes, the bottom returns to 2340 and temp becomes 0.
        temp = heightMax - r.bottom;
        LogUtils.d(TAG,
                "onGlobalLayout",
                "mHeight: " + mHeight,
                "heightMax: " + heightMax,
                "temp: " + temp);
        // mKeyboardHeight starts at -1, so the first layout always counts as a change. The
        // listener only hears changes, so one set later misses values already reported.
        if (mKeyboardHeight != temp) {
            mKeyboardHeight = temp;
            if (listener != null) {
                LogUtils.d(TAG, "real height: " + mHeight, "keyboard height: " + mKeyboardHeight);
                listener.onHeightChanged(mKeyboardHeight);
            }
        }
    }

    /**
     * 手动清除所有引用
     */
    public void release() {
        // The null checks make a second call do nothing.
        if (mActivity != null && rootView != null) {
            rootView.removeCallbacks(showAtLocationRunnable);
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mActivity = null;
            rootView = null;
            listener = null;
            dismiss();
        }
    }

    /**
     * 对外键盘高度变化的监听接口
     */
    public interface HeightListener {
        void onHeightChanged(int height);
    }

    /**
     * Replaces any earlier listener. Passing null stops the reports but leaves the layout listener
     * attached.
     */
    public HeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }
}
