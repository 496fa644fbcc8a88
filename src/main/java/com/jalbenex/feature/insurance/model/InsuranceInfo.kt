/*
 * Moves the policy reference between network, database and domain forms: the DTO's policyNumber
 * becomes referenceProvider, which is written to and read from InsuranceInfoDO unchanged. A null
 * reference is passed through as is.
 */
package com.jalbenex.feature.insurance.model

import com.jalbenex.database.features.insurance.entity.InsuranceInfoDO
import com.jalbenex.feature.insurance.network.InsuranceInfoDto
import app.strings.NativeHelper

data class InsuranceInfo(
    val referenceProvider: String?,
) {
    companion object {
        fun fromEntity(entityDo: InsuranceInfoDO): InsuranceInfo =
            InsuranceInfo(referenceProvider = entityDo.referenceProvider)

        fun fromDto(dto: InsuranceInfoDto): InsuranceInfo =
            InsuranceInfo(referenceProvider = dto.policyNumber)
    }

    fun toEntity(): InsuranceInfoDO = InsuranceInfoDO(referenceProvider = referenceProvider)

    /**
     * Concatenation turns a null reference into the text null between the looked-up prefix and the
     * closing parenthesis.
     */
    override fun toString(): String = NativeHelper.getString(21787) + referenceProvider + ")"
}
