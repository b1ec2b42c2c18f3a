/*
 * Contract for deriving a name string from an Android Context.
 */
package app.info;

import android.content.Context;

public interface ChannelNameProvider {
    String resolveName(Context context);
}
