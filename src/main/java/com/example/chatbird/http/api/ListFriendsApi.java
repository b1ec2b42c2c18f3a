/*
 * Models the request that lists friends for one circle and the reply model for it. Bean holds a
 * list of DataDTO entries, each with images, intimacy values, labels, hints, a guidance object,
 * the latest message and a list of typed tags; the last two are classes nested inside DataDTO.
 * Model fields are private behind getters and setters, except guidance, which is public and has
 * neither. DataDTO, LatestMessageDTO and TypesDTO implement Serializable but Bean does not, so
 * single entries can be serialized while the list wrapper cannot.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.model.RoleGuidance;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class ListFriendsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/user/listFriends";
    }

    /**
     * Private with a chained setter and no getter in this class. It stays 0 until setCircleId is
     * called.
     */
    private long circleId;
    public ListFriendsApi setCircleId(long circleId) {
        this.circleId = circleId;
        return this;
    }

    /**
     * Does not extend BaseResponse, so no status code or message is read from the reply; only data
     * is kept.
     */
    public static final class Bean {
        /**
         * Null until setData runs or the field is filled. getData returns this same list, not a
         * copy, so changes made by callers affect the bean.
         */
        private List<DataDTO> data;
        public static class DataDTO implements Serializable {

                /**
                 * Boxed fields such as type, friendIntimacy, priority, intimacyThreshold and
                 * pinTime may be null. Primitives such as visitCount, popupVideo,
                 * hasPopupChallenge and isFriend read 0 or false when missing.
                 */
                private long circleId;
                private String pid;
                private String name;
                private String signature;
                private String avatar;
                private String background;
                private String listBackground;
                private String squareImage;
                private Integer type;
                /**
                 * Kept in whatever order it was filled; nothing here sorts it by TypesDTO order.
                 */
                private List<TypesDTO> types;
                private String intro;
                private String profile;
                private Double friendIntimacy;
                private int visitCount;
                /**
                 * The picture fields are typed Object, as are friendRemark, pictureList, postList
                 * and unlockMultiRound. Their contents are whatever object was stored, so check
                 * the type with instanceof before casting.
                 */
                private Object curatedPictures;
                private Object openPictures;
                private Object friendlyPictures;
                private Object intimatePictures;
                private boolean hasPopupChallenge;
                private int popupVideo;
                private Integer priority;
                private LatestMessageDTO latestMessage;
                private Double intimacyThreshold;
                private Object friendRemark;
                /**
                 * Written by both setFriend and setIsFriend, so either name sets the same flag;
                 * getIsFriend reads it.
                 */
                private boolean isFriend;
                private List<String> hints;
                private List<String> labels;
                private Object pictureList;
                private Object postList;
                private String videoUrl;
                private Integer pinTime;

                private Object unlockMultiRound;

                private String initialBackground;

                /**
                 * Public with no accessor and not part of toString, so logs of an entry never show
                 * its guidance.
                 */
                public RoleGuidance guidance;



        public String getAvatar() {
                return avatar;
            }

            public String getBackground() {
                return background;
            }

            public long getCircleId() {
                return circleId;
            }

            public Object getCuratedPictures() {
                return curatedPictures;
            }

            /**
             * Returns a Double that may be null; assigning it to a primitive double unboxes it and
             * throws NullPointerException in that case.
             */
            public Double getFriendIntimacy() {
                return friendIntimacy;
            }

            public Object getFriendRemark() {
                return friendRemark;
            }

            public Object getFriendlyPictures() {
                return friendlyPictures;
            }

            /**
             * Returns the stored list itself, which may be null; the same holds for getLabels and
             * getTypes.
             */
            public List<String> getHints() {
                return hints;
            }

            public String getInitialBackground() {
                return initialBackground;
            }

            public Double getIntimacyThreshold() {
                return intimacyThreshold;
            }

            public Object getIntimatePictures() {
                return intimatePictures;
            }

            public String getIntro() {
                return intro;
            }

            public boolean getIsFriend() {
                return isFriend;
            }

            public List<String> getLabels() {
                return labels;
            }

            /**
             * Returns the shared nested object, so edits made through its setters change this
             * entry too.
             */
            public LatestMessageDTO getLatestMessage() {
                return latestMessage;
            }

            public String getListBackground() {
                return listBackground;
            }

            public String getName() {
                return name;
            }

            public Object getOpenPictures() {
                return openPictures;
            }

            public Object getPictureList() {
                return pictureList;
            }

            public String getPid() {
                return pid;
            }

            /**
             * May be null; unboxing it into an int throws NullPointerException, so test it first.
             * The same applies to getPriority and getType.
             */
            public Integer getPinTime() {
                return pinTime;
            }

            public int getPopupVideo() {
                return popupVideo;
            }

            public Object getPostList() {
                return postList;
            }

            public Integer getPriority() {
                return priority;
            }

            public String getProfile() {
                return profile;
            }

            public String getSignature() {
                return signature;
            }

            public String getSquareImage() {
                return squareImage;
            }

            public Integer getType() {
                return type;
            }

            public List<TypesDTO> getTypes() {
                return types;
            }

            public Object getUnlockMultiRound() {
                return unlockMultiRound;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getVisitCount() {
                return visitCount;
            }

            /**
             * The getter for hasPopupChallenge; the is prefix is added to the field's own name.
             */
            public boolean isHasPopupChallenge() {
                return hasPopupChallenge;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setCircleId(long circleId) {
                this.circleId = circleId;
            }

            public void setCuratedPictures(Object curatedPictures) {
                this.curatedPictures = curatedPictures;
            }

        /**
         * Same effect as setIsFriend; both assign isFriend.
         */
        public   void setFriend(boolean friend) {
                isFriend = friend;
            }

        public void setFriendIntimacy(Double friendIntimacy) {
                this.friendIntimacy = friendIntimacy;
            }

          public  void setFriendRemark(Object friendRemark) {
                this.friendRemark = friendRemark;
            }

           public void setFriendlyPictures(Object friendlyPictures) {
                this.friendlyPictures = friendlyPictures;
            }

            public void setHasPopupChallenge(boolean hasPopupChallenge) {
                this.hasPopupChallenge = hasPopupChallenge;
            }

           public void setHints(List<String> hints) {
                this.hints = hints;
            }

           public void setInitialBackground(String initialBackground) {
                this.initialBackground = initialBackground;
            }

           public void setIntimacyThreshold(Double intimacyThreshold) {
                this.intimacyThreshold = intimacyThreshold;
            }

          public  void setIntimatePictures(Object intimatePictures) {
                this.intimatePictures = intimatePictures;
            }

           public void setIntro(String intro) {
                this.intro = intro;
            }

           /**
            * Identical to setFriend, so code calling either name stays consistent.
            */
           public void setIsFriend(boolean isFriend) {
                this.isFriend = isFriend;
            }

           public void setLabels(List<String> labels) {
                this.labels = labels;
            }

           /**
            * Stores the reference as given; later edits to that object show up here.
            */
           public void setLatestMessage(LatestMessageDTO latestMessage) {
                this.latestMessage = latestMessage;
            }

           public void setListBackground(String listBackground) {
                this.listBackground = listBackground;
            }

           public void setName(String name) {
                this.name = name;
            }

            public void setOpenPictures(Object openPictures) {
                this.openPictures = openPictures;
            }

           public void setPictureList(Object pictureList) {
                this.pictureList = pictureList;
            }

           public void setPid(String pid) {
                this.pid = pid;
            }

          public  void setPinTime(Integer pinTime) {
                this.pinTime = pinTime;
            }

           public void setPopupVideo(int popupVideo) {
                this.popupVideo = popupVideo;
            }

            public void setPostList(Object postList) {
                this.postList = postList;
            }

          public  void setPriority(Integer priority) {
                this.priority = priority;
            }

           public void setProfile(String profile) {
                this.profile = profile;
            }

           public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setSquareImage(String squareImage) {
                this.squareImage = squareImage;
            }

            public void setType(Integer type) {
                this.type = type;
            }

           public void setTypes(List<TypesDTO> types) {
                this.types = types;
            }

            public void setUnlockMultiRound(Object unlockMultiRound) {
                this.unlockMultiRound = unlockMultiRound;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

           public void setVisitCount(int visitCount) {
                this.visitCount = visitCount;
            }

        /**
         * Nested inside DataDTO, so code outside refers to it as
         * ListFriendsApi.Bean.DataDTO.LatestMessageDTO. role is boxed and may be null, while
         * createTime is a primitive long that reads 0 when absent.
         */
        public   static class LatestMessageDTO implements Serializable {
                private String messageType;
                private String virtualPersonId;
                private String content;
                private String messageId;
                private Integer role;
                private long createTime;

                public String getContent() {
                    return content;
                }

              public  long getCreateTime() {
                    return createTime;
                }

               public String getMessageId() {
                    return messageId;
                }

               public String getMessageType() {
                    return messageType;
                }

               public Integer getRole() {
                    return role;
                }

                public String getVirtualPersonId() {
                    return virtualPersonId;
                }

                public void setContent(String content) {
                    this.content = content;
                }

             public   void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

              public  void setMessageId(String messageId) {
                    this.messageId = messageId;
                }

               public void setMessageType(String messageType) {
                    this.messageType = messageType;
                }

               public void setRole(Integer role) {
                    this.role = role;
                }

              public  void setVirtualPersonId(String virtualPersonId) {
                    this.virtualPersonId = virtualPersonId;
                }

                /**
                 * Prints every field, including a null role as the text null.
                 */
                @Override
                public String toString() {
                    return "LatestMessageDTO{" +
                            "messageType='" + messageType + '\'' +
                            ", virtualPersonId='" + virtualPersonId + '\'' +
                            ", content='" + content + '\'' +
                            ", messageId='" + messageId + '\'' +
                            ", role=" + role +
                            ", createTime=" + createTime +
                            '}';
                }
            }

        /**
         * A typed tag carrying a type, an order and a name. order is boxed and may be null, so a
         * comparator that sorts by it has to handle null.
         */
        public   static class TypesDTO implements Serializable {
                private Integer type;
                private Integer order;
                private String name;

                public String getName() {
                    return name;
                }

               public  Integer getOrder() {
                    return order;
                }

               public Integer getType() {
                    return type;
                }

               public void setName(String name) {
                    this.name = name;
                }

               public void setOrder(Integer order) {
                    this.order = order;
                }

              public  void setType(Integer type) {
                    this.type = type;
                }

                /**
                 * Prints all three fields; DataDTO.toString uses it for each element of types.
                 */
                @Override
                public String toString() {
                    return "TypesDTO{" +
                            "type=" + type +
                            ", order=" + order +
                            ", name='" + name + '\'' +
                            '}';
                }
            }

            /**
             * The only constructor and it does nothing, so every entry starts with its fields at
             * their defaults and is filled through setters or by reflection.
             */
            public DataDTO() {
            }

            /**
             * Prints every field except guidance. Nested types and latestMessage print through
             * their own toString, and the Object fields through whatever their runtime class
             * provides.
             */
            @Override
            public String toString() {
                return "DataDTO{" +
                        "circleId=" + circleId +
                        ", pid='" + pid + '\'' +
                        ", name='" + name + '\'' +
                        ", signature='" + signature + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", type=" + type +
                        ", types=" + types +
                        ", priority=" + priority +
                        ", background='" + background + '\'' +
                        ", initialBackground='" + initialBackground + '\'' +
                        ", listBackground='" + listBackground + '\'' +
                        ", squareImage='" + squareImage + '\'' +
                        ", intro='" + intro + '\'' +
                        ", profile='" + profile + '\'' +
                        ", labels=" + labels +
                        ", hints=" + hints +
                        ", postList=" + postList +
                        ", pictureList=" + pictureList +
                        ", curatedPictures=" + curatedPictures +
                        ", openPictures=" + openPictures +
                        ", friendlyPictures=" + friendlyPictures +
                        ", intimatePictures=" + intimatePictures +
                        ", unlockMultiRound=" + unlockMultiRound +
                        ", isFriend=" + isFriend +
                        ", friendRemark=" + friendRemark +
                        ", friendIntimacy=" + friendIntimacy +
                        ", intimacyThreshold=" + intimacyThreshold +
                        ", pinTime=" + pinTime +
                        ", visitCount=" + visitCount +
                        ", popupVideo=" + popupVideo +
                        ", latestMessage=" + latestMessage +
                        ", hasPopupChallenge=" + hasPopupChallenge +
                        '}';
            }
        }

        /**
         * Returns the live list, which may be null before data is set.
         */
        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * Prints the whole list through DataDTO.toString for each entry, so the output grows with
         * the number of friends.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "data=" + data +
                    '}';
        }
    }


}
