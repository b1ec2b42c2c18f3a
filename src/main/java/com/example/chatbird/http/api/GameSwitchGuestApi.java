/*
 * Request that switches a guest account to a bound one, carrying the guest channel and id and the
 * bind channel and id. It names its own host through IRequestHost, and getApi's path is joined to
 * that host. Bean adds no fields of its own.
 */
package com.example.chatbird.http.api;

import androidx.annotation.NonNull;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class GameSwitchGuestApi implements IRequestApi, IRequestHost {
    /**
     * The fields are public and also have void setters, so they can be set either way.
     */
    public String GuestChannel;        //游客渠道 String
    public String GuestUserID;        //游客ID  String
    public String BindChannel;        //绑定渠道 String
    public String BindUserID;        //绑定玩家ID  String

    @Override
    public String getApi() {
        // Resolved against the host from getHost below.
        return "/guest_switch";
    }

    public String getBindChannel() {
        return BindChannel;
    }

    public String getBindUserID() {
        return BindUserID;
    }

    public String getGuestChannel() {
        return GuestChannel;
    }

    public String getGuestUserID() {
        return GuestUserID;
    }

    public void setBindChannel(String bindChannel) {
        BindChannel = bindChannel;
    }

    public void setBindUserID(String bindUserID) {
        BindUserID = bindUserID;
    }

    public void setGuestChannel(String guestChannel) {
        GuestChannel = guestChannel;
    }

    public void setGuestUserID(String guestUserID) {
        GuestUserID = guestUserID;
    }

    @Override
    public String getHost() {
        // A fixed host that applies to this request alone.
        return "https://game-api.example";
    }

    public static class Bean extends BaseResponse {
        @NonNull
        @Override
        public String toString() {
            // Returns an empty string, so printing a Bean shows nothing of its contents.
            return "";
        }
    }
}
