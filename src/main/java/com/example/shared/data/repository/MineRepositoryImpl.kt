/*
 * Implements MineRepository by loading banner plans one page at a time from a BannerSource and
 * converting each BannerPlanModel into a BannerPlan.
 */
package com.example.shared.data.repository

import app.model.BannerPlanModel
import app.model2.BannerPlan
import com.example.shared.data.datasource.BannerSource
import repository.MineRepository

class MineRepositoryImpl(
    private val mineDataSource: BannerSource
): MineRepository {

    override suspend fun fetchMines(page: Int): Result<List<BannerPlan>?> {
        try {
            // A failed Result here is passed on as a failure. A thrown Throwable, cancellation
            // included, also becomes a failure.
            val r = mineDataSource.loadBanners(page)
            // The return inside getOrElse leaves fetchMines with the failure's own exception, so
            // only a successful load reaches the mapping below.
            val modelList = r.getOrElse { return Result.failure(it) }
            // A null list stays null. Otherwise each model maps to exactly one BannerPlan, and the
            // order is kept.
            val modelItems = modelList?.map { toMine(it) }
            return Result.success(modelItems)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * Copies every field one to one, so whatever the model holds, null included, passes through
     * unchanged with no defaults applied.
     */
    fun toMine(model: BannerPlanModel): BannerPlan {
        return BannerPlan(
            id = model.id,
            planName = model.planName,
            priority = model.priority,
            startTime = model.startTime,
            endTime = model.endTime,
            platform = model.platform,
            circleId = model.circleId,
            position = model.position,
            audienceType = model.audienceType,
            audience = model.audience,
            jumpType = model.jumpType,
            jumpTarget = model.jumpTarget,
            jumpPid = model.jumpPid,
            jumpCircle = model.jumpCircle,
            bannerImage = model.bannerImage,
            enabled = model.enabled,
            createTime = model.createTime,
            updateTime = model.updateTime
        )
    }

}
