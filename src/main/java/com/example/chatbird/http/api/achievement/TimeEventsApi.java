/*
 * Paged request for the achievement time events of one circle, together with the Gson-mapped list
 * it returns. The caller sets circleId, pageNum and pageSize through chained setters, then reads
 * Bean.getData(), whose DataDTO entries each describe one event with text, image, speech and
 * timestamps. The Bean and every DataDTO are Serializable, so a fetched page can travel as a
 * serialized object.
 */
package com.example.chatbird.http.api.achievement;

import com.example.chatbird.http.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class TimeEventsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/achievement/timeEvents";
    }

    /**
     * Primitive ints, so each holds 0 until its setter runs; an object built with only
     * setCircleId(7) holds pageNum 0 and pageSize 0.
     */
    private int circleId;
    private int pageNum;
    private int pageSize;

    public TimeEventsApi setCircleId(int circleId) {
        this.circleId = circleId;
        return this;
    }

    public TimeEventsApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public TimeEventsApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public static final class Bean extends BaseResponse implements Serializable{
        @SerializedName("data")
        private List<DataDTO> data;

        /**
         * Returns the parsed list itself, which is null when the key is absent, so callers check
         * for null before iterating.
         */
        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * Every field is boxed, so any key missing from an event's JSON leaves that field null
         * rather than 0 or false.
         */
        public static class DataDTO implements Serializable {
            @SerializedName("circleId")
            private Integer circleId;
            @SerializedName("content")
            private String content;
            /**
             * createTime, publishTime and updateTime are 64-bit Long values kept exactly as
             * received, with no conversion here.
             */
            @SerializedName("createTime")
            private Long createTime;
            /**
             * Integer flag; compare it with equals, or unbox it only after a null check, because
             * unboxing null throws NullPointerException.
             */
            @SerializedName("enabled")
            private Integer enabled;
            @SerializedName("id")
            private Integer id;
            @SerializedName("image")
            private String image;
            @SerializedName("imageDirection")
            private Integer imageDirection;
            @SerializedName("pid")
            private String pid;
            @SerializedName("publishTime")
            private Long publishTime;
            @SerializedName("speech")
            private String speech;
            @SerializedName("type")
            private Integer type;
            @SerializedName("updateTime")
            private Long updateTime;
            @SerializedName("userId")
            private String userId;

            /**
             * Getters hand back the boxed values unchanged, so callers that unbox circleId,
             * enabled, id, imageDirection or type must guard against null.
             */
            public Integer getCircleId() {
                return circleId;
            }

            public String getContent() {
                return content;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public Integer getEnabled() {
                return enabled;
            }

            public Integer getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public Integer getImageDirection() {
                return imageDirection;
            }

            public String getPid() {
                return pid;
            }

            public Long getPublishTime() {
                return publishTime;
            }

            public String getSpeech() {
                return speech;
            }

            public Integer getType() {
                return type;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Setters overwrite a single field with no checks and accept null.
             */
            public void setCircleId(Integer circleId) {
                this.circleId = circleId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public void setEnabled(Integer enabled) {
                this.enabled = enabled;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImageDirection(Integer imageDirection) {
                this.imageDirection = imageDirection;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setPublishTime(Long publishTime) {
                this.publishTime = publishTime;
            }

            public void setSpeech(String speech) {
                this.speech = speech;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
