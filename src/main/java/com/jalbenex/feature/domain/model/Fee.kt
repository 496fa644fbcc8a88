/*
 * Domain model for a single fee tied to a limit, converted to and from its database entity and
 * network DTO. The limit is kept as a LimitName and stored as its nameId; both factories look it
 * up again by that id. The entity also needs a start date the fee itself doesn't hold, so the
 * caller must supply it when saving.
 */
package com.jalbenex.feature.domain.model

import android.os.Parcelable
import com.jalbenex.database.features.limit.entity.FeeDO
import com.jalbenex.feature.data.network.dto.FeeDto
import com.jalbenex.feature.domain.model.extensions.findByNameId
import com.jalbenex.feature.limit.domain.model.LimitName
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
class Fee(
    val limit: LimitName,
    val refType: String,
    val fees: Float,
    val status: String,
    val billingId: Int,
    val date: String
) : Parcelable {

    /**
     * dateStart comes from the owning timeline, so every fee saved with it carries the same start
     * date.
     */
    fun toFeeDO(dateStart: LocalDateTime) = FeeDO(
        limit.nameId,
        refType,
        fees,
        status,
        billingId,
        dateStart,
        date
    )

    companion object {
        // If findByNameId finds no LimitName for the stored id, the !! throws NullPointerException
        // and the conversion fails.
        fun fromEntity(entity: FeeDO) = Fee(
            LimitName.findByNameId(entity.limit)!!,
            entity.refType,
            entity.fees,
            entity.status,
            entity.billingId,
            entity.date
        )

        // Same lookup as fromEntity, so an unknown limit id in the DTO also throws here.
        fun fromDto(feeDto: FeeDto) = Fee(
            LimitName.findByNameId(feeDto.limit)!!,
            feeDto.refType,
            feeDto.fees,
            feeDto.status,
            feeDto.billingId,
            feeDto.date
        )
    }
}
