/*
 * Contract for loading a drawable for a model and handing it to a callback.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableLoader {
	boolean loadDrawable(Object model, DrawableCallback callback);

	interface DrawableCallback {
		void setDrawable(Drawable drawable);
	}
}
