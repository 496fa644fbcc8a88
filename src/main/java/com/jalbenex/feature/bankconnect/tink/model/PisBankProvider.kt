/*
 * Holds one payment provider and converts it, field for field and with no checks, to and from its
 * database entity and its network DTO. Either stored or fetched data can therefore feed the same
 * parcelable model.
 */
package com.jalbenex.feature.bankconnect.tink.model

import android.os.Parcelable
import com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO
import com.jalbenex.feature.bankconnect.tink.network.PisBankProviderDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PisBankProvider(
    val id: String,
    val market: String,
    val name: String,
) : Parcelable
 {
    // Round trips through fromEntity or fromDto keep all three fields equal.
    fun toEntity() =
        PisBankProviderDO(
            id = id,
            market = market,
            name = name,
        )

    fun toDto() =
        PisBankProviderDto(
            id = id,
            market = market,
            name = name,
        )

    companion object {
        fun fromEntity(entity: PisBankProviderDO) =
            PisBankProvider(
                id = entity.id,
                market = entity.market,
                name = entity.name,
            )

        fun fromDto(dto: PisBankProviderDto) =
            PisBankProvider(
                id = dto.id,
                market = dto.market,
                name = dto.name,
            )
    }
}
