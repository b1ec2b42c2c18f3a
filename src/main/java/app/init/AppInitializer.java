/*
 * Contract for one setup step run against the Application instance.
 */
package app.init;

import android.app.Application;

public interface AppInitializer {

    void initialize(Application application);
}
