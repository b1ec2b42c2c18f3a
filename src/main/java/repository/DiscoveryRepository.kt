package repository

import app.model2.Discovery

/** The Discovery tab's characters of a circle, and marking one as seen (DiscoveryViewModel). */
interface DiscoveryRepository {
    suspend fun search(query: String, category: String): Result<Any?>

    suspend fun suggest(query: String): Result<List<Discovery>?>
}
