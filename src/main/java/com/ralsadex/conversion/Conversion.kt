/*
 * Contract for an SDK wrapper started with the Application; ByteDance implements it.
 */
package com.ralsadex.conversion

import android.app.Application

interface Conversion {

    fun init(context: Application)
}
