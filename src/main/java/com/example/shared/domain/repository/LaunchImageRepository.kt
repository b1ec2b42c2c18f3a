package com.example.shared.domain.repository

import app.model.StartModel

/** The start page's launch image; LaunchImageDataSource serves it. */
interface LaunchImageRepository {
    suspend fun getLaunchImage(): Result<StartModel?>
}
