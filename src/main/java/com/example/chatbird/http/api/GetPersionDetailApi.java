/*
 * Describes the request for one character's detail record and the shape of its reply. A caller
 * sets pid and userId either directly or through setters that return this, so they chain; the
 * request's fields are what the HTTP library sends as parameters. The reply fills Bean, whose data
 * holds one DataDTO. DataDTO is a mutable record with get/set accessors over its private fields, a
 * few public fields read directly, and nested Serializable record types. Apart from getApi and
 * Attribute.toString, each method only reads or writes a single field.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.example.chatbird.model.RoleGuidance;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPersionDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/getPersonDetail";
    }


    /**
     * Public, and also written by setPid and setUserId; assigning the field and calling the setter
     * have the same effect. Each stays null until set.
     */
    public String pid;
    public String userId;
    public GetPersionDetailApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public GetPersionDetailApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Final reply wrapper. data is private, so readers use getData, which returns null until
     * something has assigned it.
     */
    public static final class Bean extends BaseResponse {

        private DataDTO data;

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        /**
         * Serializable, so instances can go through Java object serialization. Writing one throws
         * NotSerializableException if any non-transient field then holds a value that is not
         * Serializable. The nested record classes below also declare Serializable.
         */
        public static class DataDTO implements Serializable {

        private String pid;

        private String name;

        /**
         * Boxed Double, null until set. Unboxing an unset value, as in double t =
         * getIntimacyThreshold(), throws NullPointerException, so test for null first;
         * friendIntimacy behaves the same way.
         */
        private Double intimacyThreshold;

        private Double friendIntimacy;


        private String avatar;

        private String background;

        /**
         * Both lists hold PictureList entries and are null until set. Their setters keep the
         * caller's list itself rather than a copy.
         */
        private List<PictureList> pictureList;
        private List<PictureList> curatedPictures;
        private String profile;
        private String signature;
        private String intro;
        private String videoUrl;
        private String listBackground;
        private String initialBackground;
        /**
         * visitCount, type, pinTime and priority are boxed Integers that are null until set, so
         * the same null check applies before unboxing them to int.
         */
        private Integer visitCount;
        private Integer type;
        private List<String> labels;
        /**
         * Declared Object, as are the three picture groups, unlockMultiRound and postList below.
         * The stored value has whatever runtime type was assigned, so check it with instanceof
         * before casting.
         */
        private Object friendRemark;
        private Integer pinTime;
        private Integer priority;
        private Object friendlyPictures;
        private Object openPictures;
        private Object intimatePictures;
        private Object unlockMultiRound;
        private Object postList;
        private List<TypesDTO> types;
        private List<String> hints;
        /**
         * Uses the message type nested in ListFriendsApi's reply, so an object of that type can be
         * stored here as it is.
         */
        private ListFriendsApi.Bean.DataDTO.LatestMessageDTO latestMessage;
        /**
         * Primitive int and long, so an unset value reads 0 and cannot be told apart from a real
         * 0.
         */
        private int roleId;
        private long circleId;
        /**
         * Public with no accessors, so it is read and written directly; it is 0 by default.
         */
        public int popupVideo;

        /**
         * Exposed through getIsFriend and setIsFriend; false until set.
         */
        private boolean isFriend;

        public boolean isHasPopupChallenge() {
            return hasPopupChallenge;
        }

        public void setHasPopupChallenge(boolean hasPopupChallenge) {
            this.hasPopupChallenge = hasPopupChallenge;
        }

        /**
         * Read through isHasPopupChallenge above and false until set. isOpen below works the same
         * way through isOpen and setOpen.
         */
        private boolean hasPopupChallenge;

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        private boolean isOpen;

        /**
         * Label record with public fields and one getter. Its toString prints name, value and
         * priority but not labelId. So an attribute with labelId=1 and one with labelId=9 that
         * share name 'x', value 2 and priority 3 both log as Attribute{name='x', value=2,
         * priority=3}.
         */
        public static class Attribute implements Serializable {

            public int labelId;
            public String name;
            public int value;
            public int priority;

            public int getLabelId() {
                return labelId;
            }

            @Override
            public String toString() {
                return "Attribute{" +
                        "name='" + name + '\'' +
                        ", value=" + value +
                        ", priority=" + priority +
                        '}';
            }
        }
        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setVisitCount(Integer visitCount) {
            this.visitCount = visitCount;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }

        public String getPid() {
            return this.pid;
        }

        public String getProfile() {
            return this.profile;
        }

        public String getSignature() {
            return this.signature;
        }

        public String getName() {
            return this.name;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getBackground() {
            return this.background;
        }

        public String getSquareImage() {
            return this.squareImage;
        }

        public void setSquareImage(String squareImage) {
            this.squareImage = squareImage;
        }

        private String squareImage;
        /**
         * Starts as an empty ArrayList, so a new DataDTO iterates zero attributes instead of
         * throwing NullPointerException. Assigning null to it removes that guarantee.
         */
        public List<Attribute> attributes = new ArrayList<>();

        public RoleGuidance guidance;

        public Double getIntimacyThreshold() {
            return intimacyThreshold;
        }

        public void setIntimacyThreshold(Double intimacyThreshold) {
            this.intimacyThreshold = intimacyThreshold;
        }

        public Double getFriendIntimacy() {
            return friendIntimacy;
        }

        public void setFriendIntimacy(Double friendIntimacy) {
            this.friendIntimacy = friendIntimacy;
        }
        /**
         * Type entry with three boxed fields, each null until set. Comparing two entries with
         * getOrder().compareTo(other.getOrder()) throws NullPointerException when either order is
         * unset.
         */
        public static class TypesDTO implements Serializable{

            private String name;
            private Integer type;
            private Integer order;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getOrder() {
                return order;
            }

            public void setOrder(Integer order) {
                this.order = order;
            }

        }
        /**
         * role is a boxed Integer that reads null when unset, while createTime is a primitive long
         * that reads 0.
         */
        public static class LatestMessageDTO implements Serializable{

            private String messageId;
            private String virtualPersonId;
            private Integer role;
            private String content;
            private long createTime;
            private String messageType;

            public String getMessageId() {
                return messageId;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public String getVirtualPersonId() {
                return virtualPersonId;
            }

            public void setVirtualPersonId(String virtualPersonId) {
                this.virtualPersonId = virtualPersonId;
            }

            public Integer getRole() {
                return role;
            }

            public void setRole(Integer role) {
                this.role = role;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getMessageType() {
                return messageType;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }
        }

        /**
         * Picture record read mostly through public fields; only isOpen also has accessors. id is
         * a String, while createTime and updateTime are longs.
         */
        public static class PictureList implements Serializable{

            public int triggerType;
            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            /**
             * Same storage as isOpen() and setOpen, so writing the field directly and calling
             * setOpen(true) are equivalent. isFromPic and isFriend below have no accessors and
             * default to false.
             */
            public boolean isOpen;
            public boolean isFromPic;
            public int curated;
            public String remark;
            public String url;
            public String id;
            public long updateTime;
            public String pid;
            public int permission;
            public long createTime;
            public int type;
            public String name;

            public boolean isFriend;
        }
        public Integer getVisitCount() {
            return visitCount;
        }

        public Integer getPinTime() {
            return pinTime;
        }

        public void setPinTime(Integer pinTime) {
            this.pinTime = pinTime;
        }

        public Integer getPriority() {
            return priority;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public long getCircleId() {
            return circleId;
        }

        public void setCircleId(long circleId) {
            this.circleId = circleId;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this DataDTO.
         * getCuratedPictures, getLabels, getHints and getTypes do the same.
         */
        public List<PictureList> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureList> pictureList) {
            this.pictureList = pictureList;
        }

        public List<PictureList> getCuratedPictures() {
            return curatedPictures;
        }

        public void setCuratedPictures(List<PictureList> curatedPictures) {
            this.curatedPictures = curatedPictures;
        }

        public Object getOpenPictures() {
            return openPictures;
        }

        public void setOpenPictures(Object openPictures) {
            this.openPictures = openPictures;
        }

        public Object getFriendlyPictures() {
            return friendlyPictures;
        }

        public void setFriendlyPictures(Object friendlyPictures) {
            this.friendlyPictures = friendlyPictures;
        }

        public Object getIntimatePictures() {
            return intimatePictures;
        }

        public void setIntimatePictures(Object intimatePictures) {
            this.intimatePictures = intimatePictures;
        }
        public ListFriendsApi.Bean.DataDTO.LatestMessageDTO getLatestMessage() {
            return latestMessage;
        }

        public void setLatestMessage(ListFriendsApi.Bean.DataDTO.LatestMessageDTO latestMessage) {
            this.latestMessage = latestMessage;
        }


        public Object getUnlockMultiRound() {
            return unlockMultiRound;
        }

        public void setUnlockMultiRound(Object unlockMultiRound) {
            this.unlockMultiRound = unlockMultiRound;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(boolean isFriend) {
            this.isFriend = isFriend;
        }

        public List<String> getHints() {
            return hints;
        }

        public void setHints(List<String> hints) {
            this.hints = hints;
        }

        public Object getFriendRemark() {
            return friendRemark;
        }

        public void setFriendRemark(Object friendRemark) {
            this.friendRemark = friendRemark;
        }

        public Object getPostList() {
            return postList;
        }

        public void setPostList(Object postList) {
            this.postList = postList;
        }




        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
        /**
         * initialBackground, listBackground and background are independent fields. Each getter
         * returns only its own field, with no fallback to another when one is null.
         */
        public String getInitialBackground() {
            return initialBackground;
        }

        public String getListBackground() {
            return listBackground;
        }


        public void setInitialBackground(String initialBackground) {
            this.initialBackground = initialBackground;
        }

        public void setListBackground(String listBackground) {
            this.listBackground = listBackground;
        }


        public List<TypesDTO> getTypes() {
            return types;
        }

        public void setTypes(List<TypesDTO> types) {
            this.types = types;
        }


    }

    }
}
