/*
 * Wraps one album picture with its obtain status and mutable selection and current-background
 * flags. The two derived properties group the obtain statuses, so callers don't have to compare
 * enum values themselves.
 */
package com.example.chatbird.adapter.virtual

import com.example.chatbird.constants.VirtualConstant.VirtualPictureObtainStatus
import com.example.chatbird.http.api.virtual.GetAlbumPicturesApi

data class VirtualPictureModel(
    val data: GetAlbumPicturesApi.PictureBean,
    var obtainStatus: VirtualPictureObtainStatus,
    var selected: Boolean? = false,
    var currentBackground: Boolean? = false
) {

    /**
     * True for all three OBTAINED_ statuses, OBTAINED_TO_BE_PAID included. isObtainedPaidOrFree
     * below leaves that one out.
     */
    val isObtained: Boolean
        get() = obtainStatus == VirtualPictureObtainStatus.OBTAINED_PAID ||
            obtainStatus == VirtualPictureObtainStatus.OBTAINED_FREE ||
            obtainStatus == VirtualPictureObtainStatus.OBTAINED_TO_BE_PAID

    val isObtainedPaidOrFree: Boolean
        get() = obtainStatus == VirtualPictureObtainStatus.OBTAINED_PAID ||
            obtainStatus == VirtualPictureObtainStatus.OBTAINED_FREE
}
