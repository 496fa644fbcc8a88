/*
 * Models a linked bank account as a LydiaAccount and converts it between three forms: the network
 * DTO (fromDto and toDto), the database entity graph (fromFullDO and toFullDO) and UI or payment
 * objects (homeAccountViewItem, account, recipient). The providerInfo field holds either BI or
 * Tink provider data. The converters pick the BI kind only when its identifying fields are all
 * non-null, and several getters cast on that choice. Round trips lose data: the database form
 * keeps no history, no contributors list and no displayHistory, and only the first PisBank's
 * providers, while fromDto always sets order to 10.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.core.extension.countryCode
import com.jalbenex.core.models.iban.DefaultIban
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.account.entity.BankAccountDO
import com.jalbenex.database.features.account.entity.BankAccountFullDO
import com.jalbenex.database.features.account.entity.BankAccountProviderInfoFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.toDto
import com.jalbenex.feature.account.model.toTransaction
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.bankconnect.tink.model.PisBank
import com.jalbenex.feature.bankconnect.tink.model.PisBankProvider
import com.jalbenex.feature.creditline.model.toDefaultIban
import com.jalbenex.feature.creditline.model.toDefaultIbanDO
import com.jalbenex.feature.payment.model.recipient.BankAccountRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.Locale

@Parcelize
data class BankAccount(
    override val id: Long,
    override val name: String,
    val pictureUrl: String?,
    override var balance: Float,
    override val currency: String,
    override val emoji: String,
    val emitterId: String,
    val emitterType: String,
    override var order: Int,
    override val iban: DefaultIban?,
    val currentContributor: Contributor,
    val displayBalance: Boolean,
    val displayImage: Boolean,
    val displayHistory: Boolean,
    val recentHistory: List<Transaction>,
    val providerInfo: BankAccountProviderInfo,
    val dateUpdated: String,
    val type: String,
    override val contributors: List<Contributor> = emptyList(),
    val pisBanks: List<PisBank>? = null
) : LydiaAccount() {

    /**
     * True when either provider kind carries a non-null errorType; any other providerInfo subtype
     * yields false. It feeds isDisplayError in homeAccountViewItem.
     */
    val hasProviderError = (providerInfo as? BankAccountBIProviderInfo)?.errorType != null ||
            (providerInfo as? BankAccountTinkProviderInfo)?.errorType != null

    /**
     * Decides which cast providerName performs; false is read as the Tink kind.
     */
    val isBiProvider = providerInfo is BankAccountBIProviderInfo

    /**
     * Only currentContributor is stored, so contributors, recentHistory and displayHistory are not
     * written and come back as defaults from fromFullDO.
     */
    fun toFullDO(): BankAccountFullDO {
        val bankAccountDO = BankAccountDO(
            id,
            name,
            pictureUrl,
            balance,
            currency,
            emoji,
            emitterId,
            emitterType,
            order,
            displayBalance,
            displayImage,
            dateUpdated,
            type
        )

        val contributorDO = currentContributor.toContributorDO(id)
        val providerInfoDO = providerInfo.toEntity(id)
        // Only the first PisBank's providers are kept, and a null pisBanks list or a PisBank with
        // no providers stores null.
        val pisBanksProviders = pisBanks?.firstOrNull()?.providers?.map { it.toEntity() }
        val providersFullDO = BankAccountProviderInfoFullDO(providerInfoDO, pisBanksProviders)
        val ibanDO = iban?.toDefaultIbanDO(id)
        return BankAccountFullDO(bankAccountDO, contributorDO, providersFullDO, ibanDO)
    }

    fun toDto(): AccountsDto.BankAccountDto {
        val biProviderInfo = providerInfo as? BankAccountBIProviderInfo
        val tinkProviderInfo = providerInfo as? BankAccountTinkProviderInfo
        // Arguments are positional, so their order must match the BankAccountDto constructor;
        // unknown BI fields become null, and a missing iban or bic becomes an empty string.
        return AccountsDto.BankAccountDto(
            biProviderInfo?.isAbleToTransfer() ?: false,
            balance,
            biProviderInfo?.balanceType,
            biProviderInfo?.bankId,
            iban?.bic ?: "",
            biProviderInfo?.budgetInsightId,
            biProviderInfo?.connectionBudgetInsightId,
            biProviderInfo?.connectionId,
            biProviderInfo?.connectionName,
            biProviderInfo?.creationDate,
            currency,
            currentContributor.toContributorDto(),
            dateUpdated,
            displayBalance,
            emoji,
            displayImage,
            displayName,
            emitterId,
            emitterType,
            biProviderInfo?.errorType?.code ?: tinkProviderInfo?.errorType?.ifEmpty { null },
            iban?.iban ?: "",
            id,
            pictureUrl ?: "",
            recentHistory.map { it.toDto() },
            emptyList(),
            "disabled",
            "",
            type,
            tinkProviderInfo?.providerName,
            tinkProviderInfo?.credentialsId,
            tinkProviderInfo?.name,
            tinkProviderInfo?.bankName,
            pisBanks?.map { it.toDto() }
        )
    }

    override val owner: Contributor get() {
        return currentContributor
    }

    override val isPaused: Boolean get() {
        return displayBalance
    }

    override val isClosed: Boolean get() {
        return displayHistory
    }

    override val label: String get() {
        return emitterId
    }

    override val isIconCustom: Boolean get() {
        return displayImage
    }

    override val transactions: List<Transaction> get() {
        return recentHistory
    }

    override val isVerified: Boolean get() {
        return isActive
    }

    /**
     * Adds a balance check to the parent rule, so an account with balance 0.0 or below reports
     * false even with an active contributor.
     */
    override fun hasActiveContributor(): Boolean {
        return super.hasActiveContributor() && balance > 0.0f
    }

    override val imageUrl: String? get() {
        return pictureUrl
    }

    override val iconUrl: String get() {
        return id.toString()
    }

    /**
     * Delegates to the provider info, so isVerified and the view item's active flag follow the
     * same value.
     */
    override val isActive: Boolean get() {
        return providerInfo.isAbleToTransfer()
    }

    /**
     * Builds the home list row; canSpendMoney comes from the current contributor, and the picture,
     * balance and error flags come from the getters above.
     */
    override val homeAccountViewItem: AccountViewItem get() {
        return DefaultAccountViewItem(
            id,
            displayName,
            imageUrl,
            displayLabel,
            order.toFloat(),
            this,
            balance,
            currency,
            isActive,
            isFreeMoneyPot = false,
            canSpendMoney = owner.canSpend,
            isDisplayPicture = isIconCustom,
            isDisplayBalance = isPaused,
            isDisplayError = hasProviderError,
            contributors = contributors,
            accountListCategory = AccountListCategory.DEFAULT
        )
    }

    /**
     * The types loan, lifeinsurance and savings map to their own emoji, with lifeinsurance sharing
     * the savings one; any other type string gets the default emoji.
     */
    override val alternateEmoji: String get() {
        return when (type) {
            "loan" -> "\uD83C\uDFE0"
            "lifeinsurance",
            "savings" -> "\uD83D\uDCB0"
            else -> "\uD83C\uDFE6"
        }
    }

    override val meansCode: String get() {
        return emitterType
    }

    /**
     * Builds the legacy Account by serializing the DTO to JSON text with
     * gsonForLegacySerialization and parsing that text again, so any field toDto drops is missing
     * here too.
     */
    override val account: Account get() {
        val jsonObject = JSONObject(gsonForLegacySerialization.toJson(toDto()))
        return Account(jsonObject, Account.Type.BANK_ACCOUNT)
    }

    override val recipient: Recipient get() {
        return BankAccountRecipient(this)
    }

    /**
     * The cast is unchecked: a providerInfo that is neither BI nor Tink throws ClassCastException
     * here.
     */
    val providerName
        get() = when (isBiProvider) {
            true -> (providerInfo as BankAccountBIProviderInfo).accountName
            false -> (providerInfo as BankAccountTinkProviderInfo).name
        }

    /**
     * For example, with bankName "Nord" and displayName "Nord - Current", the provider name is
     * shown when it is non-empty, otherwise "Nord - Current"; a name lacking either part is shown
     * unchanged.
     */
    val formattedDisplayName
        get() = when (displayName.contains(providerInfo.bankName) && displayName.contains(" - ")) {
            true -> if (!providerName.isNullOrEmpty()) providerName else displayName
            false -> displayName
        }

    // Prefers the provider of the current market, then falls back to the French one
    fun findPisProviderId(): String? {
        val industryProviderId =
            pisBanks?.firstOrNull()?.providers?.find { it.market == countryCode }?.id
        // Both lookups search only the first PisBank, and the result is null when there is none or
        // when no provider matches either market.
        return industryProviderId ?: pisBanks?.firstOrNull()?.providers?.find {
            it.market == Locale.FRANCE.country
        }?.id
    }

    companion object {

        /**
         * The BI kind is chosen only when all six checked fields are non-null; otherwise the Tink
         * kind is built.
         */
        fun fromDto(dto: AccountsDto.BankAccountDto): BankAccount {
            val providerInfo = when (dto.budgetInsightId != null &&
                    dto.connectionId != null &&
                    dto.connectionBudgetInsightId != null &&
                    dto.connectionName != null &&
                    dto.bankId != null &&
                    dto.ableToTransfer != null
            ) {
                // creationDate is not part of the check above, so a null creationDate throws
                // NullPointerException even when the other BI fields are present. A missing
                // balanceType defaults to "coming".
                true -> BankAccountBIProviderInfo(
                    dto.budgetInsightId!!,
                    dto.connectionId!!,
                    dto.connectionBudgetInsightId!!,
                    dto.connectionName!!,
                    dto.bankId!!,
                    dto.ableToTransfer!!,
                    dto.balanceType ?: "coming",
                    BankAccountBIProviderErrorType.fromCode(dto.errorType),
                    dto.creationDate!!,
                    dto.name
                )
                // Reached whenever any BI field is missing, so a DTO that lacks the Tink fields
                // too throws NullPointerException on the first null one.
                false -> BankAccountTinkProviderInfo(
                    dto.credentialsId!!,
                    dto.providerName!!,
                    dto.name!!,
                    dto.bankName!!,
                    dto.errorType?.ifEmpty { null },
                    dto.ableToTransfer ?: false
                )
            }

            val currentContributor =
                Contributor.fromDto(dto.currentContributor)
            val pictureUrl = dto.pictureUrl?.ifEmpty { null }
            // An iban is always built, even from empty iban and bic values, so toDto's
            // empty-string fallback is used only for accounts loaded from the database without
            // one.
            val iban =
                DefaultIban(
                    dto.id.toString(),
                    dto.iban,
                    dto.bic,
                    currentContributor.fullName,
                    dto.displayName
                )
            val transactions = dto.recentHistory.map { Transaction.toTransaction(it) }
            val pisBank =
                dto.pisBanks?.map { PisBank.fromDto(it) }
            // The order is always set to 10 and displayHistory to false, because the DTO is not
            // read for either value.
            return BankAccount(
                dto.id,
                dto.displayName,
                pictureUrl,
                dto.balance,
                dto.currency,
                dto.displayEmoji,
                dto.emitterId,
                dto.emitterType,
                10,
                iban,
                currentContributor,
                dto.displayBalance,
                dto.displayImage,
                false,
                transactions,
                providerInfo,
                dto.dateUpdated,
                dto.type,
                pisBanks = pisBank
            )
        }

        fun fromFullDO(bankAccountFullDO: BankAccountFullDO): BankAccount {
            val bankAccountDO = bankAccountFullDO.account
            val contributorFullDO = bankAccountFullDO.bankAccountFullProviderInfo

            val providerInfoDO = contributorFullDO.providerInfo
            // Unlike fromDto, ableToTransfer is not checked, so the BI branch throws when it,
            // balanceType or creationDate is null in the stored row.
            val providerInfo = when (providerInfoDO.budgetInsightId != null &&
                    providerInfoDO.connectionId != null &&
                    providerInfoDO.connectionBudgetInsightId != null &&
                    providerInfoDO.connectionName != null &&
                    providerInfoDO.bankId != null
            ) {
                true -> BankAccountBIProviderInfo(
                    providerInfoDO.budgetInsightId!!,
                    providerInfoDO.connectionId!!,
                    providerInfoDO.connectionBudgetInsightId!!,
                    providerInfoDO.connectionName!!,
                    providerInfoDO.bankId!!,
                    providerInfoDO.ableToTransfer!!,
                    providerInfoDO.balanceType!!,
                    providerInfoDO.errorType?.let { BankAccountBIProviderErrorType.fromCode(it) },
                    providerInfoDO.creationDate!!,
                    providerInfoDO.name
                )
                // Stored Tink errorType values are used as is, without turning an empty string
                // into null as fromDto does.
                false -> BankAccountTinkProviderInfo(
                    providerInfoDO.credentialsId!!,
                    providerInfoDO.providerName!!,
                    providerInfoDO.name!!,
                    providerInfoDO.bankName!!,
                    providerInfoDO.errorType,
                    providerInfoDO.ableToTransfer ?: false
                )
            }

            val currentContributor =
                Contributor.fromEntity(bankAccountFullDO.currentContributor)
            val ibanDO = bankAccountFullDO.iban
            val iban = ibanDO?.let { DefaultIban.toDefaultIban(it) }
            // All stored providers are reloaded into a single PisBank, since toFullDO writes only
            // the first PisBank's providers.
            val pisBanks = bankAccountFullDO.bankAccountFullProviderInfo.pisBankProviders?.let { providers ->
                listOf(PisBank(providers = providers.map { PisBankProvider.fromEntity(it) }))
            }
            // recentHistory is always empty and displayHistory false here, because toFullDO stores
            // neither.
            return BankAccount(
                bankAccountDO.id,
                bankAccountDO.name,
                bankAccountDO.pictureUrl,
                bankAccountDO.balance,
                bankAccountDO.currency,
                bankAccountDO.emoji,
                bankAccountDO.emitterId,
                bankAccountDO.emitterType,
                bankAccountDO.order,
                iban,
                currentContributor,
                bankAccountDO.displayBalance,
                bankAccountDO.displayImage,
                false,
                emptyList(),
                providerInfo,
                bankAccountDO.dateUpdated,
                bankAccountDO.type,
                pisBanks = pisBanks
            )
        }
    }
}
