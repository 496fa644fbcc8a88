/*
 * Models a credit line account and converts it between the network DTO, the database full data
 * object (account row, contributor and optional IBAN) and the LydiaAccount contract used by
 * account screens. Data comes in through fromDto or fromFullDataObject and goes out through toDto,
 * toDataObject, the legacy account JSON and the home list item. Several LydiaAccount properties
 * are getters over constructor fields, and the writers read through those getters, so stored
 * values come back as they went in. The status string, compared with CreditLineEligibilityStatus
 * labels, decides the open check and the withdrawal-period balance.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.core.models.iban.DefaultIban
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.creditline.entity.CreditLineAccountDO
import com.jalbenex.database.features.creditline.entity.CreditLineAccountFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.payment.model.recipient.Recipient
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.json.JSONObject

/**
 * Only order and balance are mutable. The defaults of 9 for order and 3000 for balance apply only
 * when a caller omits them, because both factories pass their own values. Being Parcelable, the
 * account can be put in a Bundle or Intent.
 */
@Parcelize
data class CreditLineAccount(
    override val id: Long = 0L,
    override val name: String,
    val pictureUrl: String? = null,
    override var order: Int = 9,
    override var balance: Float = 3000f,
    override val currency: String,
    override val emoji: String = CreditLineAccount.FALLBACK_EMOJI,
    val emitterId: String,
    val emitterType: String,
    val recentHistory: List<Transaction> = emptyList(),
    val defaultEmoji: String? = CreditLineAccount.FALLBACK_EMOJI,
    val creationDate: LocalDateTime,
    override val iban: DefaultIban?,
    val currentContributor: Contributor,
    val displayBalance: Boolean = true,
    val displayImage: Boolean = true,
    val displayHistory: Boolean = true,
    override val contributors: List<Contributor> = emptyList(),
    val isAbleToCashIn: Boolean = false,
    val availableCreditLineBalance: Float,
    val accountType: String,
    val creditType: String,
    val status: String,
    val reloadStatus: String,
    val type: String,
    val reloadUrl: String,
) : LydiaAccount() {
    override val createdAt: LocalDateTime
        get() = creationDate
    override val owner: Contributor
        get() = currentContributor
    /**
     * toDto and toDataObject write isPaused back to displayBalance, so this flag survives both
     * conversions.
     */
    override val isPaused: Boolean
        get() = displayBalance
    /**
     * isClosed is written back to displayHistory by both writers, so the pair stays consistent
     * across a conversion.
     */
    override val isClosed: Boolean
        get() = displayHistory
    override val label: String
        get() = emitterId
    override val isIconCustom: Boolean
        get() = displayImage

    override val transactions: List<Transaction>
        get() = recentHistory
    override val isEditable: Boolean
        get() = isAbleToCashIn

    /**
     * This is true only when the parent check passes and the status equals the OPEN label. Any
     * other status, such as the withdrawal period, makes it false.
     */
    override fun hasActiveContributor(): Boolean =
        super.hasActiveContributor() && isStatusOpen

    /**
     * The id is returned as text, so id 42 gives "42".
     */
    override val iconUrl: String
        get() = id.toString()

    // Days left in the 14-day period that starts at the creation date
    val remainingDays: Int
        get() = 14 - Period(createdAt, LocalDateTime(), PeriodType.days()).days

    override val recipient: Recipient
        get() = TODO()

    companion object {
        // It is typed nullable so the status check in fromFullDataObject can give either this
        // value or null, and the elvis then falls back to the stored available balance.
        private val FALL_BACK_BALANCE: Float? = 3000f
        private const val FALLBACK_EMOJI = "\ud83d\udcb0"
        private const val HIGH_VOLTAGE_EMOJI_CODEPOINT = 9889

        // Blank pictureUrl becomes null. A blank displayEmoji gives FALLBACK_EMOJI for emoji, but
        // for defaultEmoji it gives a one-character string built from
        // HIGH_VOLTAGE_EMOJI_CODEPOINT. A null order becomes 9. displayImage is always false here,
        // and history, contributors and cash-in keep their defaults.
        fun fromDto(dto: AccountsDto.CreditLineAccountDto): CreditLineAccount {
            val contributor = Contributor.fromDto(dto.currentContributor)
            // One value feeds both balance and availableCreditLineBalance, so the two start out
            // equal.
            val availableCreditLineBalance = dto.availableCreditBalance
            // creditType loses one trailing "x", so "12x" becomes "12". toDto adds it back, but a
            // value that arrived without the "x" comes out with one added. The IBAN gets an empty
            // first argument, plus the DTO's iban and bic, the contributor's full name and the
            // account name.
            return CreditLineAccount(
                id = dto.id,
                name = dto.name,
                pictureUrl = dto.pictureUrl.takeIf { it.isNotBlank() },
                emoji = dto.displayEmoji.takeIf { it.isNotBlank() } ?: FALLBACK_EMOJI,
                creationDate = dto.creationDate,
                order = dto.order ?: 9,
                balance = availableCreditLineBalance,
                displayBalance = dto.displayBalance,
                displayImage = false,
                displayHistory = dto.displayHistory,
                accountType = dto.accountType,
                creditType = dto.creditType.removeSuffix("x"),
                status = dto.status,
                defaultEmoji = dto.displayEmoji.takeIf { it.isNotBlank() } ?: StringBuilder().appendCodePoint(HIGH_VOLTAGE_EMOJI_CODEPOINT).toString(),
                currency = dto.currency,
                emitterId = dto.emitterId,
                emitterType = dto.emitterType,
                reloadStatus = dto.reloadStatus,
                type = dto.type,
                reloadUrl = dto.reloadUrl,
                currentContributor = contributor,
                availableCreditLineBalance = availableCreditLineBalance,
                iban = DefaultIban("", dto.iban, dto.bic, contributor.fullName, dto.name),
            )
        }

        // Contributors and recentHistory stay empty here, and iban is null when the entity has
        // none.
        fun fromFullDataObject(entity: CreditLineAccountFullDO): CreditLineAccount {
            val contributor = Contributor.fromEntity(entity.contributorDO)
            // In the withdrawal period the balance shown is the fixed 3000 fallback, while
            // availableCreditLineBalance still holds the stored amount. In every other status the
            // two are equal.
            val isFalseEligible = if (entity.account.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD.label) {
                FALL_BACK_BALANCE
            } else {
                null
            }
            // The stored emoji fills both emoji and defaultEmoji, so a distinct defaultEmoji does
            // not survive a save and reload.
            return CreditLineAccount(
                id = entity.account.id,
                name = entity.account.name,
                pictureUrl = entity.account.pictureUrl,
                order = entity.account.order,
                balance = isFalseEligible ?: entity.account.availableCreditLineBalance,
                currency = entity.account.currency,
                availableCreditLineBalance = entity.account.availableCreditLineBalance,
                accountType = entity.account.accountType,
                creditType = entity.account.creditType,
                status = entity.account.status,
                emoji = entity.account.emoji,
                defaultEmoji = entity.account.emoji,
                emitterId = entity.account.emitterId,
                emitterType = entity.account.emitterType,
                reloadStatus = entity.account.reloadStatus,
                reloadUrl = entity.account.reloadUrl,
                type = entity.account.type,
                creationDate = entity.account.creationDate,
                iban = entity.iban?.let { DefaultIban.toDefaultIban(it) },
                currentContributor = contributor,
                displayBalance = entity.account.displayBalance,
                displayImage = entity.account.displayImage,
                displayHistory = entity.account.displayHistory,
            )
        }
    }

    override val meansCode: String
        get() = emitterType

    override val imageUrl: String?
        get() = pictureUrl

    val isStatusOpen
        get() = status == CreditLineEligibilityStatus.OPEN.label

    override val alternateEmoji: String?
        get() = defaultEmoji

    /**
     * A null imageUrl or IBAN becomes "" for pictureUrl, iban and bic. recentHistory is always
     * sent empty. Both balance fields carry availableCreditLineBalance rather than the possibly
     * overridden balance.
     */
    fun toDto(): AccountsDto.CreditLineAccountDto = AccountsDto.CreditLineAccountDto(
        displayName = name,
        type = type,
        status = status,
        id = id,
        availableCreditBalance = availableCreditLineBalance,
        currency = currency,
        pictureUrl = imageUrl ?: "",
        displayBalance = isPaused,
        displayImage = isIconCustom,
        name = name,
        displayEmoji = emoji,
        displayHistory = isClosed,
        creationDate = createdAt,
        reloadStatus = reloadStatus,
        reloadUrl = reloadUrl,
        emitterType = meansCode,
        emitterId = label,
        iban = iban?.iban ?: "",
        bic = iban?.bic ?: "",
        currentContributor = owner.toContributorDto(),
        recentHistory = emptyList(),
        order = order,
        accountType = accountType,
        createdAt = createdAt,
        creditType = creditType + "x",
        balance = availableCreditLineBalance,
    )

    /**
     * The balance column stores availableCreditLineBalance, not balance. The 3000
     * withdrawal-period figure is therefore never persisted, and fromFullDataObject applies it
     * again on load. emoji is written to both emoji and displayEmoji.
     */
    fun toDataObject(): CreditLineAccountFullDO = CreditLineAccountFullDO(
        CreditLineAccountDO(
            id = id,
            name = name,
            order = order,
            balance = availableCreditLineBalance,
            currency = currency,
            availableCreditLineBalance = availableCreditLineBalance,
            pictureUrl = imageUrl,
            accountType = accountType,
            status = status,
            creditType = creditType,
            emoji = emoji,
            displayEmoji = emoji,
            emitterId = label,
            emitterType = meansCode,
            reloadStatus = reloadStatus,
            reloadUrl = reloadUrl,
            type = type,
            creationDate = createdAt,
            displayHistory = isClosed,
            displayBalance = isPaused,
            displayImage = isIconCustom,
        ),
        owner.toContributorDO(accountId = id),
        iban?.toDefaultIbanDO(accountId = id),
    )

    /**
     * Each read builds a new Account. It serializes toDto with gsonForLegacySerialization, parses
     * that JSON into a JSONObject, and tags it as CREDIT_LINE_ACCOUNT.
     */
    override val account: Account
        get() = Account(JSONObject(gsonForLegacySerialization.toJson(this.toDto())), Account.Type.CREDIT_LINE_ACCOUNT)

    /**
     * A new item is built on every read. It uses the displayed balance, a fixed order of 9f
     * whatever the order field holds, no contributors, isEnabled false and the CREDIT category.
     * The id fills the timestamp slot.
     */
    override val homeAccountViewItem: DefaultAccountViewItem get() = DefaultAccountViewItem(
        timestamp = id,
        title = name,
        description = imageUrl,
        subtitle = emoji,
        order = 9f,
        account = this,
        balance = balance,
        currency = currency,
        isEnabled = false,
        isFreeMoneyPot = false,
        canSpendMoney = true,
        isDisplayPicture = true,
        isDisplayBalance = true,
        isDisplayError = false,
        contributors = emptyList(),
        accountListCategory = AccountListCategory.CREDIT,
    )

}
