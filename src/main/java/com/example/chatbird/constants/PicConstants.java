/*
 * Picture permission codes: 0 and 1 for free and friend-unlocked, then 6 to 10 for intimacy
 * levels; 2 to 5 are unused here.
 */
package com.example.chatbird.constants;

public class PicConstants {

    // 默认权限：无权限
    public static final int PIC_PERMISSION_FREE = 0;
    // 已经解锁了角色权限
    public static final int PIC_PERMISSION_ADD_FRIEND = 1;

    //亲密度权限
    public static final int PIC_PERMISSION_L1 = 6;
    public static final int PIC_PERMISSION_L2 = 7;
    public static final int PIC_PERMISSION_L3 = 8;
    public static final int PIC_PERMISSION_L4 = 9;
    public static final int PIC_PERMISSION_FULL = 10;
}
