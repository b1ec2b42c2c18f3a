package com.ralsadex.conversion

/**
 * Application id passed as the first argument of p_2 during init.
 */
private const val APP_ID="YOUR_APP_ID"
private const val CHANNEL="douyin"
