/*
 * Lists the characters of one type. The caller sets the int type through setType, getApi returns
 * the searchByType path, and Bean holds the returned DataDTO entries with their TypesDTO tags. The
 * entry shape matches SearchByCircleApi.DataDTO without the circle, popup, video, visit and
 * guidance fields, and it uses boxed Integer and Boolean where that class uses primitives. Every
 * reply class is Serializable, so Bean and its entries can go through Java serialization.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchTypeListApi implements IRequestApi {

    /**
     * A primitive, so a request built without setType holds type 0.
     */
    private int type;

    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/searchByType";
    }

    public SearchTypeListApi setType(int type) {
        this.type = type;
        return this;
    }

    public static final class Bean implements Serializable {

        public ArrayList<DataDTO> data;

        public static class DataDTO implements Serializable {
            @Override
            public String toString() {
                // Prints every declared field of the entry. Strings are wrapped in quotes, so a
                // null name shows as name='null', while a null Object such as hints shows as
                // hints=null.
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
             * Boxed, so type and priority stay null when never set. Unboxing either into an int
             * while it is null throws NullPointerException, so check first.
             */
            public Integer type;
            public List<TypesDTO> types;
            public Integer priority;
            public String background;
            public String initialBackground;
            public String listBackground;
            public String squareImage;
            public String intro;
            public String profile;

            /**
             * true
             */
            public Boolean isFriend;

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
             * Typed as Object like their counterparts in SearchByCircleApi. Their runtime type
             * depends on the parser, so check the type before casting.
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
             * Has the same shape as SearchByCircleApi's TypesDTO but is a separate class, so an
             * instance of one cannot be assigned to the other.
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
