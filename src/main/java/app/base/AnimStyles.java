/*
 * Exposes the app's animation style resource IDs as interface constants, so implementers can use
 * them without qualification.
 */
package app.base;

import com.example.chatbird.R;

/**
 * 动画样式接口
 */
public interface AnimStyles {
    int scaleAnimStyle = R.style.ScaleAnimStyle;
    int iosAnimStyle = R.style.IOSAnimStyle;
    int topAnimStyle = R.style.TopAnimStyle;
    int bottomAnimStyle = R.style.BottomAnimStyle;
    int leftAnimStyle = R.style.LeftAnimStyle;
    int rightAnimStyle = R.style.RightAnimStyle;
}
