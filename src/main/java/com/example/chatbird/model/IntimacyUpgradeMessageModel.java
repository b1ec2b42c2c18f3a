/*
 * Intimacy upgrade message extending MessageModel. Its data field gives the old and new integer
 * levels and the new right strings. The deprecated upgrade field carries a string level,
 * backgrounds and a list of RightModel details.
 */
package com.example.chatbird.model;

import java.util.List;

public class IntimacyUpgradeMessageModel extends MessageModel {

    @Deprecated
    public UpGradleModel upgrade;

    public UpGradleData data;

    public static class UpGradleData {
        public int newLevel;
        public int oldLevel;
        public List<String> newRights;
    }

    public static class UpGradleModel {
        public double intimacy;
        public int taskId;
        public String oldBackground;
        /**
         * A string here, unlike the int newLevel in UpGradleData.
         */
        public String newLevel;
        public String newBackground;
        public List<RightModel> rights;

    }

    public static class RightModel {
        public int intimacyLevel;
        public String title;
        public String subTitle;
        public String level;
        public String remark;
        public String background;
        public int pictureCount;
        public String personIcon;
    }

}
