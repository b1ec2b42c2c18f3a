/*
 * Message carrying a user's intimacy list, where each entry pairs a user and a virtual person with
 * a double score.
 */
package com.example.chatbird.model;

import java.util.List;

/**
 * 用户好感度列表
 */
public class IntimacyListMessageModel {
    public String messageType;
    public String userId;
    public List<IntimacyModel> intimacyList;

    public static class IntimacyModel {
        public double intimacy;
        public String userId;
        public String virtualPersonId;
    }
}
