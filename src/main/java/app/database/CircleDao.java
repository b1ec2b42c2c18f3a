/*
 * Declares storage for circle rows: insert one, fetch one by id and user id, and set its first-run
 * flag.
 */
package app.database;

import com.example.chatbird.http.api.GetUserCirclesApi;

/**
 *    desc   : circleInfo
 */
public interface CircleDao {

    GetUserCirclesApi.Bean.Circle findCircle(String userId, long id);

    long insertCircle(GetUserCirclesApi.Bean.Circle circle);

    void updateFirstRun(long id, String userId, boolean isFirstRun);

}
