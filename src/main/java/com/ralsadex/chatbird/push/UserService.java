/*
 * Extends JCommonService without overrides, leaving all inherited behaviour unchanged.
 */
package com.ralsadex.chatbird.push;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
