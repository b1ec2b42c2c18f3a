/*
 * Keeps the current circle id, virtual person id and role as one shared instance. The circle id is
 * stored in MMKV under "circleId", so it survives restarts; role and virtual person id live only
 * in memory. The nested holder's static field is built when the holder class first loads, and
 * class initialization makes that lazy and thread-safe.
 */
package analytics;

import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.util.MMKVUtils;

/**
 * 圈子信息
 */
public class CircleInfo {

    public String circleId = "";
    public String virtualPersonId = "";
    public GetUserCirclesApi.Bean.Circle.Role role;

    public CircleInfo() {
    }

    public static CircleInfo getInstance() {
        return CircleInfoHolder.getInstance();
    }

    public abstract static class CircleInfoHolder {
        public final static CircleInfo instance = new CircleInfo();

        public static CircleInfo getInstance() {
            return instance;
        }
    }

    public String getCircleId() {
        // Reads storage on every call and falls back to "1" when no id was ever saved.
        String id = MMKVUtils.getMMKV().getString("circleId", "1");
        this.circleId = id;
        return this.circleId;
    }

    public GetUserCirclesApi.Bean.Circle.Role getRole() {
        return this.role;
    }

    public void setCircleId(final String circleId) {
        MMKVUtils.getMMKV().putString("circleId", circleId);
        this.circleId = circleId;
    }

    public void setRole(final GetUserCirclesApi.Bean.Circle.Role role) {
        this.role = role;
    }

    public void setVirtualPersonId(final String virtualPersonId) {
        this.virtualPersonId = virtualPersonId;
    }
}
