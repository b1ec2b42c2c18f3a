package action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Title bar of a screen: the screen answers its TitleBar, found in its layout by obtainTitleBar,
 * and receives the bar's clicks.
 */
public interface TitleBarListener extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    /** The first TitleBar in the view tree, depth first; null when the layout has none. */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
