package app.core;

import com.example.chatbird.http.api.GetUserCirclesApi;

/** The circle, role and character that the user is in now, shared by the game and the chat screens. */
public final class CircleSession {
    private static final CircleSession INSTANCE = new CircleSession();

    private volatile String circleId;
    private volatile GetUserCirclesApi.Bean.Circle.Role role;
    private volatile String virtualPersonId;

    private CircleSession() {
    }

    public static CircleSession getInstance() {
        return INSTANCE;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public GetUserCirclesApi.Bean.Circle.Role getRole() {
        return role;
    }

    public void setRole(GetUserCirclesApi.Bean.Circle.Role role) {
        this.role = role;
    }

    public String getVirtualPersonId() {
        return virtualPersonId;
    }

    public void setVirtualPersonId(String virtualPersonId) {
        this.virtualPersonId = virtualPersonId;
    }
}
