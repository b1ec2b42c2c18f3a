/*
 * Room entity for table reportInfo, keyed by a non-null string id. It holds two nullable JSON
 * strings and created and updated times in epoch milliseconds.
 */
package com.example.chatbird.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 报告实体类
 */
@Entity(tableName = "reportInfo")
public class ReportModel {
    @PrimaryKey
    @NonNull
    public String id;

    @Nullable
    public String basicJson;

    @Nullable
    public String dataInfoJson;

    @Nullable
    @ColumnInfo(name = "created_at")
    public Long createdAt;

    @Nullable
    @ColumnInfo(name = "updated_at")
    public Long updatedAt;


    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * Takes no argument and stamps the current epoch milliseconds. createdAt stays null until this
     * method or a direct assignment sets it.
     */
    public void setCreatedAt() {
        this.createdAt = System.currentTimeMillis();
    }

    /**
     * Uses the same clock as setCreatedAt and must be called again after each change to move
     * updatedAt forward.
     */
    public void setUpdatedAt() {
        this.updatedAt = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "ReportModel{" +
                "id='" + id + '\'' +
                ", basicJson='" + basicJson + '\'' +
                ", dataInfoJson='" + dataInfoJson + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                '}';
    }
}
