/*
 * Parcelable snapshot of a physical card order's progress: a tracking URL, a Status for each of
 * four stages, and a sent flag, built from the network DTO through fromDto.
 */
package com.jalbenex.feature.lydiacard.model

import android.os.Parcelable
import com.jalbenex.feature.lydiacard.dto.PhysicalCardOrderStatusDto
import kotlinx.parcelize.Parcelize

@Parcelize
class PhysicalCardOrderStatus(
    val trackingUrl: String,
    val requested: Status,
    val processing: Status,
    val delivery: Status,
    val delivered: Status,
    val isSent: Boolean
) : Parcelable {

    companion object {
        /**
         * Each stage value goes through Status.findByNameId, while trackingUrl and isSent are
         * passed through unchanged.
         */
        fun fromDto(physicalCardOrderStatusDto: PhysicalCardOrderStatusDto): PhysicalCardOrderStatus {
            return PhysicalCardOrderStatus(
                physicalCardOrderStatusDto.trackingUrl,
                Status.findByNameId(physicalCardOrderStatusDto.requested),
                Status.findByNameId(physicalCardOrderStatusDto.processing),
                Status.findByNameId(physicalCardOrderStatusDto.delivery),
                Status.findByNameId(physicalCardOrderStatusDto.delivered),
                physicalCardOrderStatusDto.isSent
            )
        }
    }
}
