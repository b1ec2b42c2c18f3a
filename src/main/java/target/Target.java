/*
 * Extends Listener with a placeholder drawable and a View accessor.
 */
package target;

import android.graphics.drawable.Drawable;
import android.view.View;

import listener.Listener;

public interface Target extends Listener {
    Drawable placeholder();

    View getView();
}
