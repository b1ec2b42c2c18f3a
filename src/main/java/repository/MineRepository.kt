package repository

/** The Mine page's per-circle list (MineUseCase). */
interface MineRepository {
    suspend fun fetchMineCount(count: Int): Result<Int>
}
