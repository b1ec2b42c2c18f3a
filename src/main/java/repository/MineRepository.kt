package repository

import app.model2.BannerPlan

/** The Mine page's per-circle list (MineUseCase); MineRepositoryImpl fills it. */
interface MineRepository {
    suspend fun fetchMines(page: Int): Result<List<BannerPlan>?>
}
