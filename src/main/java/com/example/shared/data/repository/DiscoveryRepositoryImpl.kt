/*
 * Implements DiscoveryRepository on top of a VirtualPersonDataSource, passing calls through and
 * turning the returned data models into the app.model2 types. search hands back the data source's
 * Result untouched. suggest maps each DiscoveryListModel to a Discovery, and that mapping converts
 * the nested guidance and its guidance messages through the two private extension functions below.
 */
package com.example.shared.data.repository

import app.model.DiscoveryGuidanceMessageModel
import app.model.DiscoveryGuidanceModel
import app.model.DiscoveryListModel
import app.model2.Discovery
import app.model2.DiscoveryGuidance
import app.model2.DiscoveryGuidanceMessage
import datasource.VirtualPersonDataSource
import repository.DiscoveryRepository

class DiscoveryRepositoryImpl(
    private val discoveryDataSource: VirtualPersonDataSource
) : DiscoveryRepository {
    /**
     * Forwards query and category to the data source's addFriend and returns its Result as is,
     * with no mapping applied.
     */
    override suspend fun search(query: String, category: String): Result<Any?> {
        return discoveryDataSource.addFriend(query, category)
    }

    /**
     * On success a null list stays null and a list of n models becomes n Discovery items in the
     * same order. On failure the original exception is rewrapped, and the !! holds because a
     * failed Result always carries one.
     */
    override suspend fun suggest(query: String): Result<List<Discovery>?> {
        val result = discoveryDataSource.searchByCircle(query)
        return if (result.isSuccess) {
            val modelList = result.getOrNull()
            val modelItems = modelList?.map { toDiscoveryItem(it) }
            Result.success(modelItems)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Nullable counters and flags fall back to 0, 0.0, 0L or false, so a model with a null
     * priority yields priority 0. type becomes an empty list when null and a one-element list
     * otherwise, so "x" becomes ["x"].
     */
    private fun toDiscoveryItem(model: DiscoveryListModel): Discovery {
        return Discovery(
            pid = model.pid,
            name = model.name,
            signature = model.signature,
            avatar = model.avatar,
            type = listOfNotNull(model.type),
            priority = model.priority ?: 0,
            background = model.background,
            listBackground = model.listBackground,
            squareImage = model.squareImage,
            intro = model.intro,
            profile = model.profile,
            requestCount = model.requestCount ?: 0,
            hasPopupChallenge = model.hasPopupChallenge ?: false,
            visitCount = model.visitCount ?: 0,
            labels = model.labels,
            hints = model.hints,
            isFriend = model.isFriend ?: false,
            friendRemark = model.friendRemark,
            friendIntimacy = model.friendIntimacy ?: 0.0,
            intimacyThreshold = model.intimacyThreshold ?: 0.0,
            pinTime = model.pinTime ?: 0L,
            videoUrl = model.videoUrl,
            popupVideo = model.popupVideo ?: 0,
            guidance = model.guidance?.toDiscoveryDetail(),
            newFlag = model.newFlag ?: 0
        )
    }

    /**
     * Copies the guidance fields one to one and converts every guide message, keeping their order
     * in a mutable list.
     */
    private fun DiscoveryGuidanceModel.toDiscoveryDetail(): DiscoveryGuidance {
        return DiscoveryGuidance(
            pid = pid,
            summary = summary,
            desc1 = desc1,
            desc2 = desc2,
            ending = ending,
            guideline = guideline,
            baseImage = baseImage,
            cutoutImage = cutoutImage,
            guideTitle = guideTitle,
            guideBaseImage = guideBaseImage,
            guideImage = guideImage,
            guideMessages = guideMessages.map { it.toDiscoverySubItem() }.toMutableList(),
            tag = tag,
            situation = situation,
            createTime = createTime,
            updateTime = updateTime
        )
    }

    /**
     * Copies each field of one guidance message as is, with no defaults for missing values.
     */
    private fun DiscoveryGuidanceMessageModel.toDiscoverySubItem(): DiscoveryGuidanceMessage {
        return DiscoveryGuidanceMessage(
            role = role,
            content = content,
            state = state,
            audioFileName = audioFileName,
            duration = duration,
        )
    }


}
