/*
 * Album for one circle: its integer id, its name and its list of picture entries from
 * PictureRecordListApi, reached through getters and setters.
 */
package com.example.chatbird.model.my;

import com.example.chatbird.http.api.PictureRecordListApi;

import java.util.List;

public class MyCircleAlbumModel {
    private int circleId;
    private String circleName;
    private List<PictureRecordListApi.Bean.Pic> pictureList;

    public int getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public List<PictureRecordListApi.Bean.Pic> getPictureList() {
        return pictureList;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getPictureList.
     */
    public void setPictureList(List<PictureRecordListApi.Bean.Pic> pictureList) {
        this.pictureList = pictureList;
    }
}
