/*
 * Defines a request for one person's story line, keyed by pid, and the response types it is parsed
 * into. The Bean response holds endings and stories, and each story holds fragments. Story,
 * StoryFragment and Ending are Parcelable, so they can be passed between Android components. Each
 * one's Parcel constructor must read fields in exactly the order its writeToParcel writes them.
 * Status and type integers are checked against the nested enums, by ordinal or by explicit value.
 */
package com.example.chatbird.http.api.virtual

import android.os.Parcel
import android.os.Parcelable
import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class GetStoryLineApi : IRequestApi {

    /**
     * The request path for this call, returned as a fixed string.
     */
    override fun getApi(): String {
        return "/virtual-person-api/story/getStoryLineByPid"
    }

    private var pid: String = ""

    /**
     * Returns this so the setter can be chained where the request is built.
     */
    fun setPid(pid: String): GetStoryLineApi {
        this.pid = pid
        return this
    }

    /**
     * The response body: data stays null when the server sends none.
     */
    class Bean : BaseResponse() {
        var data: Data? = null

        /**
         * The endings and stories lists are nullable, so callers must handle an absent list as
         * well as an empty one.
         */
        data class Data(
            val endings: List<Ending>?,
            val pid: String? = null,
            val stories: List<Story>?
        )


        data class Story(
            var recordId: Int?,
            val affect: String? = null,
            val age: Int,
            val content: String? = null,
            val beginning: String? = null,
            val id: Int,
            val endingCount: Int,
            val hiddenEndingCount: Int,
            val intimacy: Int,
            val pid: String? = null,
            val rewriteAffect: String? = null,
            val rewriteChange: String? = null,
            val rewriteContent: String? = null,
            val rewriteTimes: Int,
            val costDiamonds: Int,
            var status: Int,
            val thingIcon: String? = null,
            val title: String? = null,
            var fragments: List<StoryFragment>? = null
        ) : Parcelable {
            /**
             * The status codes are -1 reset, 0 locked, 1 unlocked and 2 reviewed. Codes 0 to 2
             * line up with the StoryStatus ordinals, but -1 has no enum constant.
             */
            val isReset: Boolean get() = status == -1
            val isLocked: Boolean get() = status == 0
            val isUnlocked: Boolean get() = status == 1
            val isReviewed: Boolean
                get() =
                    status == 2

            /**
             * This check depends on UNLOCKED_REWRITE being fourth in StoryStatus (ordinal 3), so
             * reordering that enum changes its meaning.
             */
            val isRewrite: Boolean get() = status == StoryStatus.UNLOCKED_REWRITE.ordinal
            /**
             * Only an endingCount of exactly 1 counts: 0 or 2 gives false.
             */
            val isLockEnding: Boolean get() = endingCount == 1
            /**
             * Whenever this is true, isLockEnding is also true, since both require endingCount ==
             * 1.
             */
            val isLockHiddenEnding: Boolean get() = endingCount == 1 && hiddenEndingCount == 1


            /**
             * Reads must mirror writeToParcel field by field; any shift misassigns every later
             * value. Because recordId comes back through readInt, a null recordId returns as -1
             * rather than null. A null fragments list survives as null, since createTypedArrayList
             * pairs with writeTypedList.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createTypedArrayList(StoryFragment.CREATOR)
            ) {
            }

            /**
             * Field order here is the wire format that the Parcel constructor reads back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // a missing record id is written as -1
                parcel.writeInt(recordId ?: -1)
                parcel.writeString(affect)
                parcel.writeInt(age)
                parcel.writeString(content)
                parcel.writeString(beginning)
                parcel.writeInt(id)
                parcel.writeInt(endingCount)
                parcel.writeInt(hiddenEndingCount)
                parcel.writeInt(intimacy)
                parcel.writeString(pid)
                parcel.writeString(rewriteAffect)
                parcel.writeString(rewriteChange)
                parcel.writeString(rewriteContent)
                parcel.writeInt(rewriteTimes)
                parcel.writeInt(costDiamonds)
                parcel.writeInt(status)
                parcel.writeString(thingIcon)
                parcel.writeString(title)
                parcel.writeTypedList(fragments)
            }

            /**
             * 0 means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives Story the static CREATOR field that Android looks
             * up to rebuild instances from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<Story> {
                override fun createFromParcel(parcel: Parcel): Story {
                    return Story(parcel)
                }

                /**
                 * The array starts filled with nulls, which is why its element type is nullable.
                 */
                override fun newArray(size: Int): Array<Story?> {
                    return arrayOfNulls(size)
                }
            }

        }


        /**
         * The server's status and the client-side localStatus are kept apart, so the client can
         * change localStatus without touching the server value.
         */
        data class StoryFragment(
            val id: Int,
            val title: String? = null,
            val content: String? = null,
            val age: Int,
            val message: String? = null,
            val icon: String? = null,
            val status: Int,
            var localStatus: Int,
            var storyId: Int = 0,
            var recordId: Int = 0,
        ) : Parcelable {
            /**
             * Fragment status is 0 normal or 1 finished; other values make both checks false.
             */
            val isNormal: Boolean get() = status == 0
            val isFinish: Boolean get() = status == 1

            //客户端
            val isLocalShow: Boolean get() = localStatus == 0
            /**
             * localStatus codes are 0 shown, 1 hidden and 2 red point.
             */
            val isLocalHide: Boolean get() = localStatus == 1
            val isLocalRedPoint: Boolean get() = localStatus == 2


            /**
             * Null strings do not survive a round trip: title, content, message and icon come back
             * as "" instead of null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            /**
             * The write order is id, title, content, age, message, icon, status, localStatus,
             * storyId, recordId, matching the reads above.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(title)
                parcel.writeString(content)
                parcel.writeInt(age)
                parcel.writeString(message)
                parcel.writeString(icon)
                parcel.writeInt(status)
                parcel.writeInt(localStatus)
                parcel.writeInt(storyId)
                parcel.writeInt(recordId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<StoryFragment> {
                override fun createFromParcel(parcel: Parcel): StoryFragment {
                    return StoryFragment(parcel)
                }

                override fun newArray(size: Int): Array<StoryFragment?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Ending(
            val content: String? = null,
            val priority: String? = null,
            val id: Int,
            val image: String? = null,
            val status: Int,
            val subtitle: String? = null,
            val title: String? = null,
            val type: Int,
            val age: Int,
            val createTime: Int,
            var finalEnding: Int
        ) : Parcelable {
            /**
             * Compares status with EndingStatus.ACHIEVED's ordinal, 2, so the enum order is part
             * of the data format.
             */
            val isAchieved: Boolean get() = status == EndingStatus.ACHIEVED.ordinal
            /**
             * Uses EndingType's explicit value, where Hide is 4, not an ordinal, which would be 3.
             */
            val isHidden: Boolean get() = type == EndingType.Hide.value

            /**
             * As with fragments, the nullable strings content, priority, image, subtitle and title
             * are rebuilt as "" when they were null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            /**
             * finalEnding is var but is written like the other ints, so changes made before
             * parceling are kept.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(content)
                parcel.writeString(priority)
                parcel.writeInt(id)
                parcel.writeString(image)
                parcel.writeInt(status)
                parcel.writeString(subtitle)
                parcel.writeString(title)
                parcel.writeInt(type)
                parcel.writeInt(age)
                parcel.writeInt(createTime)
                parcel.writeInt(finalEnding)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Ending> {
                override fun createFromParcel(parcel: Parcel): Ending {
                    return Ending(parcel)
                }

                override fun newArray(size: Int): Array<Ending?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    // 故事状态
    enum class StoryStatus {
        /**
         * The trailing numbers are the ordinals that the Story status checks compare against;
         * inserting or reordering constants shifts them.
         */
        LOCKED, // 锁定状态 0
        UNLOCKED, // 可读取 1
        UNLOCKED_READ, // 已读状态 2
        UNLOCKED_REWRITE // 重写中状态 3
    }

    // 结局状态
    enum class EndingStatus {
        /**
         * Only ACHIEVED's ordinal, 2, is read in the code here.
         */
        LOCKED, // 锁定状态 0
        UNLOCKED, // 已解锁 1
        ACHIEVED // 已达成 2
    }

    // 结局类型
    enum class EndingType(val value: Int) {
        /**
         * The values start at 1, so they differ from the ordinals by one; comparisons must use
         * value.
         */
        GoodEnding(1), // 好结局
        BadEnding(2), // 坏结局
        Open(3), // 开放结局
        Hide(4) // 隐藏结局
    }

}
