/*
 * An AppInitializer whose initialize does nothing with the application.
 */
package app.init

import android.app.Application

class EmptyAppInitializer : AppInitializer {
    override fun initialize(application: Application) {}
}
