/*
 * Voucher kinds, each paired with the lowercase string held in its path property.
 */
package com.jalbenex.feature.sivt.network

internal enum class SivtVoucherSlugsDto(val path: String) {
    PASSPORT("passport"),
    VIDEO_SELFIE("video_selfie"),
    ID_CARD("id_card"),
    RESIDENCE_PERMIT("residence_permit")
}
