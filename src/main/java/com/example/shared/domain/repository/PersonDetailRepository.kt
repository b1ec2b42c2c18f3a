package com.example.shared.domain.repository

import app.model.NPCDetailModel

/** A character's detail; PersonDetailDataSource serves it. */
interface PersonDetailRepository {
    suspend fun getPersonDetail(pid: String): Result<NPCDetailModel?>
}
