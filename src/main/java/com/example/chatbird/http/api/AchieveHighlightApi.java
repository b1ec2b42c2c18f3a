/*
 * Describes the request for one circle's achievement highlights and the shape of its reply. The
 * caller sets circleId through the chaining setter, and getApi gives the request path. The reply
 * is read into Bean, whose data list holds one Item per highlight, each with topic, chapter, rank
 * tips and percentage fields plus its own circleId.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class AchieveHighlightApi implements IRequestApi {

    @Override
    public String getApi() {
        // Path relative to the request host; the path has no circle part, and the circle goes in
        // circleId.
        return "/virtual-person-api/achievement/highlight";
    }

    /**
     * Stays 0 until setCircleId is called, so a request built without it carries circle 0.
     */
    public int circleId;
    /**
     * Returns this so the setter can be chained while building the request.
     */
    public AchieveHighlightApi setCircleId(int circleId) {
        this.circleId = circleId;
        return this;
    }

    public int getCircleId() {
        return circleId;
    }

    public static final class Bean extends BaseResponse {

        /**
         * Null when the reply carries no data, so check it before iterating.
         */
        public List<Item> data;


        public static final class Item {
            /**
             * Stored as a double; no range is enforced here.
             */
            public double beatPercent;
            public int topK;
            public String topKTips;
            public String topicName;
            public String topicScene;
            public int topicNo;
            /**
             * topicSubNo and chapterSeq have no getters or setters; read and write them directly
             * as public fields.
             */
            public int topicSubNo;
            /** 章节名称 */
            public String chapterName;
            /** 章节序号 */
            public int chapterSeq;
            /**
             * Each Item carries its own circleId, separate from the one set on the request.
             */
            public int circleId;

            public double getBeatPercent() {
                return beatPercent;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getCircleId() {
                return circleId;
            }

            public int getTopK() {
                return topK;
            }

            public String getTopKTips() {
                return topKTips;
            }

            public String getTopicName() {
                return topicName;
            }

            public int getTopicNo() {
                return topicNo;
            }

            public String getTopicScene() {
                return topicScene;
            }

            public void setBeatPercent(double beatPercent) {
                this.beatPercent = beatPercent;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setCircleId(int circleId) {
                this.circleId = circleId;
            }

            public void setTopK(int topK) {
                this.topK = topK;
            }

            public void setTopKTips(String topKTips) {
                this.topKTips = topKTips;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public void setTopicNo(int topicNo) {
                this.topicNo = topicNo;
            }

            public void setTopicScene(String topicScene) {
                this.topicScene = topicScene;
            }
        }
    }
}
