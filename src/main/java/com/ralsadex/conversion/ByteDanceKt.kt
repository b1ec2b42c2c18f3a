/*
 * Package-internal constants; ByteDance.init passes APP_ID to InitConfig.
 */
package com.ralsadex.conversion

internal const val APP_ID="YOUR_APP_ID"
internal const val CHANNEL="douyin"
