package model;

import com.example.chatbird.model.RoleGuidance;

/**
 * One character card on the find tab: FindContentViewModel fills it from a SearchByCircleApi
 * person, the find page and its cards update the chat and display state.
 */
public class FindChatInfo extends com.example.chatbird.base.ItemData {
    public String pid;
    public String name;
    public String roleName;
    public String signature;
    public String avatar;
    public String squareImage;
    public String imageUrl;
    public String background;
    public String intro;
    public String labels;
    public long circleId;
    public boolean isFriend;
    public boolean hasPopupChallenge;
    public double friendIntimacy;
    public int popupVideo;
    public String videoUrl;
    public int visitCount;
    public RoleGuidance guidance;
    public String lastMessage;
    public long lastMessageTime;
    public int videoState;
    public boolean highlighted;
    public boolean showBlur;
    public String title;
    public String subtitle;
    public String details;
}
