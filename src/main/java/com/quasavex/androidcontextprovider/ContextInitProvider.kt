/*
 * Passes the application Context to AppContextInitializer when Android creates this provider at
 * process startup, before Application.onCreate runs. Every content operation is a no-op that
 * returns null or zero.
 */
package com.quasavex.androidcontextprovider

import appcontext.AppContextInitializer
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log

class ContextInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        context?.let {
            AppContextInitializer.initialize(it)
            Log.d("ContextInitProvider", "ContextProvider initialized")
        } ?: return false
        return true
    }

    override fun query(uri: Uri, projection: Array<out String?>?, selection: String?, selectionArgs: Array<out String?>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?): Int = 0
}
