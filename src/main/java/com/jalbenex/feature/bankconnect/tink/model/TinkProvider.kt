package com.jalbenex.feature.bankconnect.tink.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.database.features.bankconnect.entity.TinkProviderDO
import com.jalbenex.feature.bankconnect.model.BankConnectProvider
import com.jalbenex.feature.bankconnect.tink.network.TinkProviderDto
import kotlinx.parcelize.Parcelize

/**
 * Representation of a Tink Provider, and the capacities you can have with it
 *
 * @property nameId the provider name
 * @property displayName the name of the provider
 * @property canKyc true is the provider supports KYC
 * @property isOpenBanking true is the provider supports open banking
 * @property isTest true is this is a test provider
 * @property capabilities helper to detect what kind of actions you are entitled do in this provider
 * @property appToAppEnabled detect is the app to app authorization flow is possible for this
 * provider
 * @property market the market of this provider
 * @property isLydiaAIS true if the provider is supported by the AIS flow
 */
@Parcelize
data class TinkProvider constructor(
    val nameId: String,
    val displayName: String,
    val canKyc: Boolean,
    val isOpenBanking: Boolean,
    val isTest: Boolean,
    val capabilities: List<TinkProviderCapability>,
    val appToAppEnabled: Boolean,
    val market: String,
    val isLydiaAIS: Boolean,
) : BankConnectProvider() {

    companion object {
        /**
         * Stored codes that match no capability become UNKNOWN. Saving again through toProviderDO
         * writes "UNKNOWN", so the stored code does not survive a round trip.
         */
        fun fromEntity(tinkProviderDO: TinkProviderDO): TinkProvider =
            TinkProvider(
                nameId = tinkProviderDO.name,
                displayName = tinkProviderDO.displayName,
                canKyc = tinkProviderDO.canKyc,
                isOpenBanking = tinkProviderDO.isOpenBanking,
                isTest = tinkProviderDO.test,
                capabilities = tinkProviderDO.capabilities.map { TinkProviderCapability.fromCode(it) },
                appToAppEnabled = tinkProviderDO.appToApp,
                market = tinkProviderDO.market,
                isLydiaAIS = tinkProviderDO.isLydiaAIS,
            )

        /**
         * Missing fields get defaults: no capabilities gives an empty list, no appToApp gives
         * false, and no market gives "FR". isTest is guessed from the name, so "fr-demobank-x" or
         * "a-test-b" both count as test providers.
         */
        fun fromDto(dto: TinkProviderDto): TinkProvider =
            TinkProvider(
                nameId = dto.name,
                displayName = dto.displayName,
                canKyc = dto.hasFeature(),
                isOpenBanking = dto.accessType == "OPEN_BANKING",
                isTest = dto.name.contains("demobank") || dto.name.contains("-test-"),
                capabilities = (dto.capabilities ?: emptyList()).map(TinkProviderCapability.Companion::fromCode),
                appToAppEnabled = dto.appToApp?.isAndroid ?: false,
                market = dto.market ?: "FR",
                isLydiaAIS = dto.hasLydiaAis(),
            )
    }

    override fun isKycSupported(): Boolean =
         canKyc

    /**
     * Only LIST_BENEFICIARIES counts here. A provider with just CREATE_BENEFICIARIES reports
     * false.
     */
    override fun isBeneficiariesSupported(): Boolean =
         capabilities.contains(TinkProviderCapability.LIST_BENEFICIARIES)

    override fun isAisSupported(): Boolean =
         isLydiaAIS

    /**
     * canKyc and lydiaAIS are written through the overridden getters, so changing those getters
     * changes what is stored. bankConnectId is the only stored value not held by this provider.
     */
    fun toProviderDO(bankConnectId: String): TinkProviderDO =
        TinkProviderDO(
            name = nameId,
            displayName = displayName,
            canKyc = isKycSupported(),
            isOpenBanking = isOpenBanking,
            bankConnectId = bankConnectId,
            test = isTest,
            capabilities = capabilities.map { it.toStringCode() },
            appToApp = appToAppEnabled,
            market = market,
            isLydiaAIS = isAisSupported(),
        )

}
