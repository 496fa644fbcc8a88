/*
 * Models a bank-connect provider that is built either from a network DTO or from the stored full
 * entity, and written back to that entity by toFullDO. Both readers give a missing name, color or
 * auth code the same fixed defaults. Field options pass through a label-to-value map, so a
 * provider read back from the database has options with only a label and a value, and a null type.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.model

import com.jalbenex.database.features.budgetinsight.entity.BIProviderDO
import com.jalbenex.database.features.budgetinsight.entity.BIProviderFullDO
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIProviderDto
import com.jalbenex.feature.bankconnect.model.BankConnectProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class BIProvider @JvmOverloads constructor(
    var name: String,
    var id: Int,
    var color: String,
    var fields: List<BIFields>,
    val authMechanism: BIAuthMechanism,
    val canKyc: Boolean,
    val isLydiaAIS: Boolean,
) : BankConnectProvider() {
    companion object {
        fun fromDto(biProviderDto: BIProviderDto): BIProvider = BIProvider(
            name = biProviderDto.name ?: "",
            id = biProviderDto.id,
            color = biProviderDto.color ?: "#FF000000",
            fields = biProviderDto.fields?.map { BIFields.fromDto(it) }?.toMutableList() ?: arrayListOf(),
            authMechanism = BIAuthMechanism.fromCode(biProviderDto.authMechanism ?: ""),
            canKyc = biProviderDto.hasFeature(),
            isLydiaAIS = biProviderDto.hasLydiaAis(),
        )

        fun fromFullDO(biProviderFullDO: BIProviderFullDO): BIProvider {
            val provider = biProviderFullDO.biProviderDO
            return BIProvider(
                name = provider.name ?: "",
                id = provider.id,
                color = provider.color ?: "#FF000000",
                fields = biProviderFullDO.fields.map {
                    BIFields(
                        label = it.label,
                        type = it.type,
                        value = it.value,
                        regex = it.regex,
                        values = it.values?.map { v -> BIFields(v.key, null, v.value) } ?: listOf(),
                    )
                }.toMutableList(),
                authMechanism = BIAuthMechanism.fromCode(provider.authMechanism ?: ""),
                canKyc = provider.canKyc,
                isLydiaAIS = provider.isLydiaAIS,
            )
        }
    }

    /**
     * canKyc and isLydiaAIS are written through the overriding getters, which return those same
     * properties, so fromFullDO reads them back unchanged.
     */
    fun toFullDO(bankConnectId: String): BIProviderFullDO = BIProviderFullDO(
        biProviderDO = BIProviderDO(
            id = id,
            name = name,
            color = color,
            authMechanism = authMechanism.code,
            bankConnectId = bankConnectId,
            canKyc = isKycSupported(),
            isLydiaAIS = isAisSupported(),
        ),
        fields = fields.map { it.toFieldDO(id) }
    )

    override fun isKycSupported(): Boolean =
         canKyc

    /**
     * Reported as supported for every BIProvider.
     */
    override fun isBeneficiariesSupported(): Boolean =
         true

    override fun isAisSupported(): Boolean =
         isLydiaAIS
}
