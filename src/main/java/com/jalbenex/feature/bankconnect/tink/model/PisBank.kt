/*
 * Parcelable list of bank providers, converted to and from its network DTO provider by provider.
 */
package com.jalbenex.feature.bankconnect.tink.model

import android.os.Parcelable
import com.jalbenex.feature.bankconnect.tink.network.PisBankDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PisBank(
    val providers: List<PisBankProvider>?,
) : Parcelable {
    companion object {
        fun fromDto(dto: PisBankDto): PisBank = PisBank(
            providers = dto.providers?.map { PisBankProvider.fromDto(it) },
        )
    }

    fun toDto() = PisBankDto(
        providers = providers?.map { it.toDto() },
    )
}
