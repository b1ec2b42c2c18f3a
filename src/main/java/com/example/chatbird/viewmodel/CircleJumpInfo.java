/*
 * Serializable holder for a circle, a role within it, refresh and jump flags, and the name of the
 * page it came from.
 */
package com.example.chatbird.viewmodel;

import com.example.chatbird.http.api.GetUserCirclesApi;

import java.io.Serializable;

public class CircleJumpInfo implements Serializable {
    public GetUserCirclesApi.Bean.Circle circle;
    public GetUserCirclesApi.Bean.Circle.Role role;
    public boolean isRefresh;//是否刷新
    public String fromPage;//从哪个页面跳转过来的
    public boolean isJump;//是否跳转
}
