/*
 * Describes a provider's connection form field, built from the network DTO and flattened into a
 * database entity whose nested options become a label-to-value map.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.model

import com.jalbenex.database.features.budgetinsight.entity.BIFieldDO
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIConnectionFieldsDto
import java.io.Serializable

data class BIFields(
    var label: String?,
    var type: String?,
    var value: String?,
    var regex: String? = null,
    var values: List<BIFields> = listOf(),
) : Serializable {
    companion object {
        fun fromDto(biConnectionFieldsDto: BIConnectionFieldsDto): BIFields = BIFields(
            label = biConnectionFieldsDto.label,
            type = biConnectionFieldsDto.type,
            value = biConnectionFieldsDto.name ?: biConnectionFieldsDto.value,
            regex = biConnectionFieldsDto.regex,
            values = biConnectionFieldsDto.values?.map { fromDto(it) } ?: arrayListOf()
        )
    }

    fun toFieldDO(providerId: Int): BIFieldDO = BIFieldDO(
        label = label,
        type = type,
        value = value,
        regex = regex,
        values = values.map { (it.label ?: "") to (it.value ?: "") }.toMap(),
        biProviderId = providerId,
    )
}
