/*
 * Remote source for picture album groups that implements FileRepositoryContract by delegating to
 * getRequestCall on the IO dispatcher.
 */
package com.example.shared.data.remote.datasource

import com.example.shared.config.http.KtorApiClient
import app.model.PictureAlbumGroupModel
import datasource.FileRepositoryContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片远程数据源
 * 封装图片服务相关的 remote datasource 调用
 */
class PictureDataSource(
    private val ktorClient: KtorApiClient
) : FileRepositoryContract {

    /**
     * The cast is unchecked because getRequestCall returns Result<Any?>. Its data is decoded as
     * this same nullable list type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchAlbumGroups(): Result<List<PictureAlbumGroupModel>?> = withContext(Dispatchers.IO) {
        getRequestCall(
            path = "/virtual-person-api/picture/getPicturesGroupByCircle",
            queryParams = null,
        ) as Result<List<PictureAlbumGroupModel>?>
    }
}
