/*
 * Models the request for the user's circles and the shape of its reply, which is a list of circles
 * that each carry their own roles. Circle is also the Room entity for the circleInfo table. Only
 * its unannotated fields become columns: every field marked @Ignore exists only in memory once the
 * reply has been read. Circle and Role implement Serializable, so a whole circle, nested roles
 * included, can go through Java serialization.
 */
package com.example.chatbird.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserCirclesApi implements IRequestApi {
    @Override
    public String getApi() {
        // The class declares no fields, so this request carries no parameters of its own beyond
        // the path.
        return "/virtual-person-api/circle/getUserCircles";
    }
    public static class Bean extends BaseResponse {

     
        /**
         * Not initialised here, so it stays null until something assigns it. The list fields of
         * Circle, by contrast, start out as empty lists.
         */
        public ArrayList<Circle> data;

        @Entity(tableName = "circleInfo") // 指定表名
        public static  class Circle implements Serializable {
            /**
             * The server's id is used as the key as it is, without autoGenerate, so two circles
             * with the same id map to one row; what happens on a clash depends on the insert call.
             */
            @PrimaryKey
            @NonNull
            public long id;
            /**
             * The columns Room keeps are id, circleName, videoUrl, userId and isFirstRun; tags,
             * roles, images, progress and the selection flags are not persisted.
             */
            @Ignore
            public ArrayList<String> circleTags = new ArrayList<>();
            @Nullable
            public String circleName;
            @Ignore
            public String circleDesc;
            @Ignore
            public String createTime;
            @Ignore
            public String updateTime;
            /**
             * Starts as an empty list, so a freshly constructed Circle prints and iterates as []
             * rather than null.
             */
            @Ignore
            public ArrayList<Role> roleList = new ArrayList<>();
            @Nullable
            public String videoUrl;
            @Ignore
            public String loginVideoUrl;
            @Ignore
            public String circleImage;
            @Ignore
            public String bannerUrl;

            @Nullable
            public String userId;
            @Ignore
            public double circleProgress;
            @Ignore
            public int circlePriority;
            public boolean isFirstRun = true;
            @Ignore
            public String jumpImage;
            @Ignore
            public boolean unlocked;
            @Ignore
            public boolean currentSelected;


            /**
             * Prints only id, name, tags, description, the two time strings and roles. URLs,
             * progress, priority and the unlocked and selected flags never appear in logs.
             */
            @Override
            public String toString() {
                return "Circle{" +
                        "id=" + id +
                        ", circleName='" + circleName + '\'' +
                        ", circleTags=" + circleTags +
                        ", circleDesc='" + circleDesc + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", roleList=" + roleList +
                        '}';
            }

            public static class Role implements Serializable {
                public long id;
                public String roleName;
                public String rolePid;

                public String rolePrompt;
                public ArrayList<String> roleTags = new ArrayList<>();
                public long circleId;
                public String roleImage;
                public String roleAvatar;
                public String intimacyLevel;
                public String circleName;
                public double intimacy;
                public int rolePriority;
                public String createTime;
                public String updateTime;

                /**
                 * roleAvatar, circleName, intimacy and rolePriority are not printed.
                 */
                @Override
                public String toString() {
                    return "Role{" +
                            "id=" + id +
                            ", roleName='" + roleName + '\'' +
                            ", rolePid='" + rolePid + '\'' +
                            ", rolePrompt='" + rolePrompt + '\'' +
                            ", roleTags=" + roleTags +
                            ", circleId=" + circleId +
                            ", roleImage='" + roleImage + '\'' +
                            ", intimacyLevel='" + intimacyLevel + '\'' +
                            ", createTime='" + createTime + '\'' +
                            ", updateTime='" + updateTime + '\'' +
                            '}';
                }
            }
        }
    }

}
