/*
 * Groups navigation flags, the source page name, and a chosen circle and role into one
 * Serializable object.
 */
package com.example.chatbird.viewmodel;

import com.example.chatbird.http.api.GetUserCirclesApi;

import java.io.Serializable;

public class JumpParams implements Serializable {
    public boolean isJump = false;

    public boolean isRefresh = false ;

    public String fromPage;

    /**
     * Serializing a JumpParams whose circle or role is non-null also requires those nested types
     * to be Serializable.
     */
    public GetUserCirclesApi.Bean.Circle circle;

    public GetUserCirclesApi.Bean.Circle.Role role;
}
