/*
 * Describes the album-pictures request and its response: a list of intimacy levels, each holding
 * that level's pictures. Each picture works out its own display title, whether it counts as fine
 * to show, and a new-marker flag that clearNew resets.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class GetAlbumPicturesApi : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/picture/getAlbumPictures"
    private var pid: String = ""

    /**
     * Returns the same instance, so setter calls can be chained.
     */
    fun setPid(pid: String): GetAlbumPicturesApi = apply { this.pid = pid }

    class Bean : BaseResponse() {
        var data: List<IntimacyBean>? = null
    }

    data class IntimacyBean(
        val intimacyLevel: Int,
        val pictureList: List<PictureBean>
    )

    data class PictureBean(
        val id: Int?,
        val userId: String?,
        val pid: String,
        val personName: String?,
        val url: String,
        var status: Int?,
        val source: Int,
        val sourceName: String? = "",
        val intimacy: Double? = 0.0,
        val intimacyLevel: Int,
        val price: Int? = null,
        val circleId: Int?,
        val createTime: Int,
        var visible: Int? = 0,
        var newFlag: Int? = 0
    ) {
        fun clearNew() {
            newFlag = 0
        }

        /**
         * Story-ending pictures get a fixed prefix before sourceName. Other pictures return
         * sourceName, or an empty string when it is null.
         */
        fun getTitle(): String {
            return if (source == VirtualConstant.VirtualPictureSourceType.STORY_ENDING.value) {
                "故事·$sourceName"
            } else {
                sourceName?:""
            }
        }
        fun isDefaultEnding(): Boolean {
            return "默认结局" == sourceName
        }

        /**
         * Story-ending and intimacy-upgrade-background pictures always pass. Chat pictures pass
         * only when status matches the PURCHASED or NOT_PURCHASED ordinal, so a null status fails.
         * Every other source fails.
         */
        fun isFine(): Boolean {
            if (source == VirtualConstant.VirtualPictureSourceType.STORY_ENDING.value ||
                source == VirtualConstant.VirtualPictureSourceType.INTIMACY_UPGRADE_BACKGROUND.value) {
                return true
            }
            if (source == VirtualConstant.VirtualPictureSourceType.CHAT.value) {
                return status == VirtualConstant.VirtualPicturePayType.PURCHASED.ordinal || status == VirtualConstant.VirtualPicturePayType.NOT_PURCHASED.ordinal
            }
            return false
        }

        /**
         * Only a flag of exactly 1 counts as new; null and 0 do not.
         */
        fun isNew(): Boolean {
            return newFlag != null && newFlag == 1
        }
    }
}
