/*
 * Copies each field of a PictureAlbumList one-to-one onto a new PictureListDTO, for the preview
 * and album screens opened by ChatNavigator.
 */
package chat.navigation

import app.model2.PictureAlbumList
import com.example.chatbird.http.api.CircleGroupPictureApi

/**
 * 图片转换扩展，负责将 PictureAlbumList 转换为 CircleGroupPictureApi 的图片数据
 */
fun PictureAlbumList.convert(): CircleGroupPictureApi.Bean.DataDTO.PictureListDTO {
    // Each call creates a fresh DTO and leaves the source album entry unmodified.
    val dto = CircleGroupPictureApi.Bean.DataDTO.PictureListDTO()
    dto.id = this.id
    dto.userId = this.userId
    dto.pid = this.pid
    dto.personName = this.personName
    dto.url = this.url
    dto.status = this.status
    dto.intimacy = this.intimacy
    dto.price = this.price
    dto.circleId = this.circleId
    dto.createTime = this.createTime
    return dto
}
