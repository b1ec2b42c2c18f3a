/*
 * Request for pictures grouped by circle, sent with no parameters. The reply Bean holds a list of
 * DataDTO groups, each with a circle id, a circle name and a list of PictureListDTO entries. Each
 * entry describes one picture: its id, url, price, status, intimacy, person name, pid, user id and
 * creation time. Every JSON key is bound explicitly with the Gson @SerializedName annotation. The
 * values use boxed types, so a key missing from the reply leaves its field null instead of 0.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class CircleGroupPictureApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/picture/getPicturesGroupByCircle";
    }

    public static class Bean extends BaseResponse {
        /**
         * The annotation fixes the JSON key, so renaming the Java field still reads "data".
         */
        @SerializedName("data")
        private List<DataDTO> data;

        /**
         * May return null when the reply has no data.
         */
        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * Serializable so a group can go through Java serialization; PictureListDTO must be
         * Serializable too, because writing a DataDTO also writes the elements of its list.
         */
        public static class DataDTO implements Serializable {
            /**
             * Integer rather than int, so auto-unboxing a missing circleId throws
             * NullPointerException.
             */
            @SerializedName("circleId")
            private Integer circleId;
            @SerializedName("circleName")
            private String circleName;
            @SerializedName("pictureList")
            private List<PictureListDTO> pictureList;

            /**
             * Returns the boxed value, which may be null; for example, int id =
             * group.getCircleId() fails when circleId was absent from the reply.
             */
            public Integer getCircleId() {
                return circleId;
            }

            public String getCircleName() {
                return circleName;
            }

            /**
             * Null when the group has no pictureList key.
             */
            public List<PictureListDTO> getPictureList() {
                return pictureList;
            }

            public void setCircleId(Integer circleId) {
                this.circleId = circleId;
            }

            public void setCircleName(String circleName) {
                this.circleName = circleName;
            }

            public void setPictureList(List<PictureListDTO> pictureList) {
                this.pictureList = pictureList;
            }

            /**
             * Each entry carries its own circleId, which can be read without the enclosing group.
             */
            public static class PictureListDTO implements Serializable {
                @SerializedName("circleId")
                private Integer circleId;
                @SerializedName("createTime")
                private Integer createTime;
                @SerializedName("id")
                private Integer id;
                /**
                 * Double, left null when the reply omits intimacy.
                 */
                @SerializedName("intimacy")
                private Double intimacy;
                @SerializedName("personName")
                private String personName;
                @SerializedName("pid")
                private String pid;
                /**
                 * price and status are boxed as well. Compare them with equals, or unbox after a
                 * null check, because == on two Integer objects compares references outside the
                 * small cached range.
                 */
                @SerializedName("price")
                private Integer price;
                @SerializedName("status")
                private Integer status;
                @SerializedName("url")
                private String url;
                @SerializedName("userId")
                private String userId;

                public Integer getCircleId() {
                    return circleId;
                }

                public Integer getCreateTime() {
                    return createTime;
                }

                public Integer getId() {
                    return id;
                }

                /**
                 * Returns null, not 0.0, when intimacy is missing.
                 */
                public Double getIntimacy() {
                    return intimacy;
                }

                public String getPersonName() {
                    return personName;
                }

                public String getPid() {
                    return pid;
                }

                public Integer getPrice() {
                    return price;
                }

                public Integer getStatus() {
                    return status;
                }

                public String getUrl() {
                    return url;
                }

                public String getUserId() {
                    return userId;
                }

                /**
                 * The setters store exactly what they are given, null included.
                 */
                public void setCircleId(Integer circleId) {
                    this.circleId = circleId;
                }

                public void setCreateTime(Integer createTime) {
                    this.createTime = createTime;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIntimacy(Double intimacy) {
                    this.intimacy = intimacy;
                }

                public void setPersonName(String personName) {
                    this.personName = personName;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setPrice(Integer price) {
                    this.price = price;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
