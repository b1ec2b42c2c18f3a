/*
 * Mutable settings holder; ByteDance reads only its test and channel fields, which savaAppConfig
 * sets.
 */
package com.ralsadex.conversion

class AppConfig {
    var applicationId:String? = null
    var versionName:String? = null
    var versionCode: Int? = 0
    var flavor:String? = null
    var buildType:String? = null
    var test = false
    var channel:String? = null
}
