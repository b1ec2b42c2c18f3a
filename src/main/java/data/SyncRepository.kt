package data

import app.model2.Story

/** A character's story detail (NPCViewModel). */
interface SyncRepository {
    suspend fun getStoryDetail(label: String): Result<Story?>
}
