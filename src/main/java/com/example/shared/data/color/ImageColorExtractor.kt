/*
 * Loads an image by URL with Coil's singleton loader, passes it to ImageConverter, and returns the
 * converter's three colors as StoryColors.
 */
package com.example.shared.data.color

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.example.shared.platform.ImageConverter
import app.model2.StoryColors

/**
 * 基于Coil 3.x的实现
 */
class ImageColorExtractor(
    private val coilUtils: ImageConverter
) : ColorExtractor {

    override suspend fun extractColor(url: String?): StoryColors? {
        // A null or blank URL returns null before any loading starts.
        if (url.isNullOrBlank()) return null

        return try {
            // 1. 构建Coil 3.x请求
            val imageLoader = SingletonImageLoader.get(coilUtils.context)
            val request = ImageRequest.Builder(coilUtils.context)
                .data(url)
                .build()

            // 2. 直接execute获取结果
            val result = imageLoader.execute(request)


            // 3. 转换并提取颜色
            val image = result.image
            val convertedImageModel = image?.let { coilUtils.convertCoilImage(it) }
            // With no image or no converted colors, each field becomes 0, so a load that yields no
            // image still gives StoryColors; only a thrown exception gives null.
            StoryColors(
                baseColor = convertedImageModel?.baseColor?: 0,
                colorX1 = convertedImageModel?.colorX1 ?: 0,
                colorX2 = convertedImageModel?.colorX2 ?: 0
            )
        } catch (e: Exception) {
            null
        }
    }
}
