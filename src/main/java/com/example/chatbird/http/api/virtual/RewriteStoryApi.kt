/*
 * Describes the story rewrite request and its reply. getApi gives the endpoint path, and chained
 * setters fill round, option, pid, storyId and userId before the object is handed to the request
 * library. The reply is read into Bean, whose data holds an EventBean with the rewritten text, new
 * options, story state and the attribute and intimacy changes. DeltaAttribute and DeltaIntimacy
 * are Parcelable, so they can travel through a Parcel, and each reads its fields back in exactly
 * the order it writes them.
 */
package com.example.chatbird.http.api.virtual

import android.os.Parcel
import android.os.Parcelable

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class RewriteStoryApi : IRequestApi {

    private var round: Int = 0
    private var option: String = ""
    private var pid: String = ""
    private var storyId: Int = 0
    private var userId: String = ""

    override fun getApi(): String {
        return "/virtual-person-api/story/rewriteStory"
    }

    class Bean : BaseResponse() {
        /**
         * Stays null when the reply carries no data, so callers must check it before reading any
         * EventBean field.
         */
        var data: EventBean? = null
    }

    /**
     * Every field except round, storyId and storyStatus is nullable, so any of the texts, options
     * or delta lists may be absent from a reply.
     */
    data class EventBean(
        val content: String?,
        val deltaAttributes: ArrayList<DeltaAttribute>?,
        val deltaIntimacy: DeltaIntimacy?,
        val endingOptions: List<Any>?,
        val myContent: String?,
        val options: List<String>?,
        val originalContent: String?,
        val rewriteAffect: String?,
        val rewriteChange: String?,
        val errorCode: String? = "",
        val round: Int,
        val storyId: Int,
        val storyScene: String?,
        val storyStatus: Int
    ) {
        data class DeltaAttribute(
            val label: Int,
            val name: String,
            val oldValue: Int,
            val currentValue: Int
        ) : Parcelable {

            /**
             * Reads in the same order writeToParcel writes. A null name is read back as "".
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt()
            )

            /**
             * Writes an int, a string and two ints; this order must match the Parcel constructor
             * above, or values would be read into the wrong fields.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(label)
                parcel.writeString(name)
                parcel.writeInt(oldValue)
                parcel.writeInt(currentValue)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that Android
             * looks up to rebuild instances from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<DeltaAttribute> {
                override fun createFromParcel(parcel: Parcel): DeltaAttribute {
                    return DeltaAttribute(parcel)
                }

                override fun newArray(size: Int): Array<DeltaAttribute?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class DeltaIntimacy(
            val delta: Int,
            val levelMax: Double,
            val total: Double
        ) : Parcelable {

            /**
             * Reads one Int and then two Doubles, mirroring writeToParcel below; changing the
             * order on only one side would misread every value.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(delta)
                parcel.writeDouble(levelMax)
                parcel.writeDouble(total)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<DeltaIntimacy> {
                override fun createFromParcel(parcel: Parcel): DeltaIntimacy {
                    return DeltaIntimacy(parcel)
                }

                override fun newArray(size: Int): Array<DeltaIntimacy?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each setter stores its value and returns the same instance, so the calls can be chained in
     * any order; fields never set keep 0 or an empty string.
     */
    fun setOption(option: String): RewriteStoryApi {
        this.option = option
        return this
    }

    fun setPid(pid: String): RewriteStoryApi {
        this.pid = pid
        return this
    }

    fun setRound(round: Int): RewriteStoryApi {
        this.round = round
        return this
    }

    fun setStoryId(storyId: Int): RewriteStoryApi {
        this.storyId = storyId
        return this
    }

    fun setUserId(userId: String): RewriteStoryApi {
        this.userId = userId
        return this
    }
}
