/*
 * Orders pictures newest first by comparing the second picture's createTime with the first's.
 */
package com.example.feature.mine

import app.model2.PictureAlbumList

/** 将各个相册内的图片按时间倒序排列 */
class PictureTimeComparator: Comparator<PictureAlbumList> {
    override fun compare(
        o1: PictureAlbumList,
        o2: PictureAlbumList
    ): Int {
        return compareValues(o2.createTime, o1.createTime)
    }
}
