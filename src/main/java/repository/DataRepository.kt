package repository

import app.model2.Start

/**
 * The home's start-page flag: whether the start page is shown.
 */
interface DataRepository {
    suspend fun loadStart(): Result<Boolean>

    suspend fun updateStartFlag(flag: Boolean): Result<Boolean>

    /** The start page's launch image. */
    suspend fun getStartImage(): Result<Start?>
}
