package com.example.chatbird.constants;

/**
 * aop 切面通用常量
 */
public class AspectConstants {

    /*****************************************************切面方法名**********************************************************/

    //检查用户权限的切面方法名
    public static final String CHECK_USER_PERMISSIONS_VIEW = "CHECK_USER_PERMISSIONS";

    /***************************************************切面方法参数**********************************************************/

    //点击事件
    public static final int KEY_ON_CLICK = 1;



}
