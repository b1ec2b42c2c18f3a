/*
 * Declares the Room queries for the userInfo table and builds an upsert on top of them. A lookup
 * by userId decides between insert and update, and before an update the stored row's id is copied
 * onto the incoming object so the update targets that row.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.example.chatbird.http.api.GetUserInfoApi;

@Dao
public interface UserInfoDao {

    @Query("SELECT * FROM userInfo WHERE userId = (?)")
    GetUserInfoApi.Bean.DataDTO getByUserId(String userId);

    @Insert


    void insert(GetUserInfoApi.Bean.DataDTO userInfo);

    @Update
    void update(GetUserInfoApi.Bean.DataDTO userInfo);

    @Query("DELETE FROM userInfo WHERE userId = ?")
    void deleteByUserId(String userId);

    /**
     * 插入更新 userInfo 信息
     */
    @Transaction
    default void upsert(GetUserInfoApi.Bean.DataDTO userInfo) {
        // A null object or a null userId is ignored without touching the table.
        if (userInfo == null) return;
        String userId = userInfo.getUserId();
        if (userId == null) return;
        GetUserInfoApi.Bean.DataDTO existing = getByUserId(userId);
        if (existing == null) {
            insert(userInfo);
        } else {
            userInfo.setId(existing.getId());
            update(userInfo);
        }
    };
}
