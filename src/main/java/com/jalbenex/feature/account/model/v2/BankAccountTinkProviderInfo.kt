/*
 * Holds a bank connection's provider details for one account. It is parcelable so it can be passed
 * between Android components, and it converts itself into a database entity keyed by the given
 * account id.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO
import com.jalbenex.feature.bankconnect.tink.model.Capability
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccountTinkProviderInfo(
    val credentialsId: String,
    val providerName: String,
    val name: String,
    override val bankName: String,
    val errorType: String?,
    private val ableToTransfer: Boolean,
    var capabilities: List<Capability>? = null
) : BankAccountProviderInfo(bankName, ableToTransfer) {
    override fun isAbleToTransfer(): Boolean = ableToTransfer
    override fun isDisabled(): Boolean =
        capabilities?.contains(Capability.INSTANT) ?: false

    /**
     * Copies every field except capabilities into the entity, so capabilities are lost once stored
     * this way. The transfer flag is read through isAbleToTransfer rather than the private field.
     */
    override fun toEntity(accountId: Long): BankAccountProviderInfoDO {
        return BankAccountProviderInfoDO(
            accountId = accountId,
            credentialsId = credentialsId,
            providerName = providerName,
            name = name,
            bankName = bankName,
            errorType = errorType,
            ableToTransfer = isAbleToTransfer()
        )
    }
}
