/*
 * Holds one investment term as a parcelable value, copied field by field from its network DTO, and
 * derives the localisation key used to show its text.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.investment.network.dto.InvestmentTermsDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentTerm(
    val refId: Int,
    val version: String,
    val source: String,
    val type: String,
) : Parcelable {

    companion object {

        fun fromDto(dto: InvestmentTermsDto.TermDto): InvestmentTerm =
            InvestmentTerm(
                refId = dto.refId,
                version = dto.version,
                source = dto.source,
                type = dto.type,
            )
    }

    /**
     * The key is a fixed prefix plus type as given, so type "equity" yields
     * invest_terms_bottom_sheet_terms_equity.
     */
    fun toLocalisationKey(): LocalisationKey = LocalisationKey("invest_terms_bottom_sheet_terms_$type")
}
