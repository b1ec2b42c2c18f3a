package com.example.shared.data.datasource

import app.model.BannerPlanModel

/** The Mine page's banners of a circle; BannerRemoteDataSource serves them. */
interface BannerSource {
    suspend fun loadBanners(circleId: Int): Result<List<BannerPlanModel>?>
}
