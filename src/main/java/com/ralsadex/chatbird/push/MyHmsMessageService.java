/*
 * Extends HmsMessageService with no overrides, so inherited behaviour is unchanged.
 */
package com.ralsadex.chatbird.push;

import com.huawei.hms.push.HmsMessageService;

public class MyHmsMessageService extends HmsMessageService {
}
