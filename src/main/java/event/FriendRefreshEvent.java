package event;

/**
 * Posted on LiveEventBus "REFRESH_FRIEND_LIST" when a character becomes or stops being a friend;
 * the friend and find lists update the row with this pid.
 */
public class FriendRefreshEvent {
    public String pid;
    public boolean isFriend;
    public int intimacy;
    public boolean hasPopupChallenge;
    public long lastMessageTime;
    public String lastMessage;

    public FriendRefreshEvent(String pid, boolean isFriend) {
        this.pid = pid;
        this.isFriend = isFriend;
    }
}
