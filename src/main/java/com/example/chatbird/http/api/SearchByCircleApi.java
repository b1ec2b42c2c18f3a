/*
 * Looks up the characters that belong to one circle. The caller sets circleId, getApi gives the
 * searchByCircle path, and Bean holds the returned list. Each DataDTO combines display fields,
 * friendship state and a group of Object-typed fields, and TypesDTO lists the types a character
 * has. The reply classes are Serializable, so a Bean or a single entry can go through Java
 * serialization as long as every object they hold can too.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.model.RoleGuidance;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchByCircleApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/searchByCircle";
    }

    /**
     * Public and also settable through setCircleId, which returns this for chaining.
     */
    public long circleId;

    public SearchByCircleApi setCircleId(long circleId) {
        this.circleId = circleId;
        return this;
    }

    public static final class Bean implements Serializable {

        /**
         * Stays null until it is assigned, so check it before iterating.
         */
        public ArrayList<DataDTO> data;

        public static class DataDTO implements Serializable {
            /**
             * Builds a debug string from part of the fields. For example, pid "p1" and labels [a,
             * b] print as pid='p1' and labels=[a, b], and a null String prints as 'null' in
             * quotes. circleId, hasPopupChallenge, popupVideo, videoUrl, visitCount and guidance
             * are not part of it.
             */
            @Override
            public String toString() {
                return "DataDTO{" +
                        "pid='" + pid + '\'' +
                        ", name='" + name + '\'' +
                        ", signature='" + signature + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", type=" + type +
                        ", types=" + types +
                        ", priority=" + priority +
                        ", background='" + background + '\'' +
                        ", initialBackground='" + initialBackground + '\'' +
                        ", listBackground='" + listBackground + '\'' +
                        ", squareImage='" + squareImage + '\'' +
                        ", intro='" + intro + '\'' +
                        ", profile='" + profile + '\'' +
                        ", labels=" + labels +
                        ", hints=" + hints +
                        ", postList=" + postList +
                        ", pictureList=" + pictureList +
                        ", curatedPictures=" + curatedPictures +
                        ", openPictures=" + openPictures +
                        ", friendlyPictures=" + friendlyPictures +
                        ", intimatePictures=" + intimatePictures +
                        ", unlockMultiRound=" + unlockMultiRound +
                        ", isFriend=" + isFriend +
                        ", friendRemark=" + friendRemark +
                        ", friendIntimacy=" + friendIntimacy +
                        ", intimacyThreshold=" + intimacyThreshold +
                        ", pinTime=" + pinTime +
                        ", latestMessage=" + latestMessage +
                        '}';
            }

            public String pid;
            public String name;
            public String signature;
            public String avatar;
            /**
             * type and priority are ints here, so they read 0 when never set, whereas
             * SearchTypeListApi.DataDTO uses Integer for both, which stays null.
             */
            public int type;
            public List<TypesDTO> types;
            public int priority;
            public String background;
            public String initialBackground;
            public String listBackground;
            public String squareImage;
            public String intro;
            public String profile;

            public long circleId;
            /**
             * Primitive booleans, so isFriend and hasPopupChallenge read false when never set.
             */
            public boolean isFriend;
            public boolean hasPopupChallenge;
            public int popupVideo;
            public String videoUrl;
            public int visitCount;
            /**
             * role
             */
            public RoleGuidance guidance;

            /**
             * 昵称
             */
            public Object friendRemark;
            /**
             * 亲密度
             */
            public int friendIntimacy;

            public List<String> labels;

            /**
             * Typed as Object, so their runtime type depends on how the reply is parsed. Code
             * reading them, or friendRemark, must check the type before casting.
             */
            public Object hints;
            public Object postList;
            public Object pictureList;
            public Object curatedPictures;
            public Object openPictures;
            public Object friendlyPictures;
            public Object intimatePictures;
            public Object unlockMultiRound;
            public Object intimacyThreshold;
            public Object pinTime;
            public Object latestMessage;

            /**
             * One type tag of a character. Its fields are boxed, so unset values stay null. For
             * type 1, order 2 and name "a", toString gives TypesDTO{type=1, order=2, name='a'}.
             */
            public static class TypesDTO implements Serializable {
                public Integer type;
                public Integer order;
                public String name;

                @Override
                public String toString() {
                    return "TypesDTO{" +
                            "type=" + type +
                            ", order=" + order +
                            ", name='" + name + '\'' +
                            '}';
                }
            }
        }

    }

}
