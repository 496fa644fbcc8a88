/*
 * Models a main account as a parcelable LydiaAccount and converts it to and from three other
 * forms: the database entity tree (toFullDO and fromEntity), the network DTO (toDto and fromDto),
 * and the legacy Account, which is built from the DTO's JSON. The LydiaAccount overrides re-expose
 * the constructor fields under other names, and both toFullDO and toDto read those overrides
 * rather than the raw fields. As a result, changing one mapping changes what is persisted,
 * serialized and shown together. Recent history travels only through the DTO, because the entity
 * tree does not carry it.
 */
package com.jalbenex.feature.account.model.v2

import android.os.Parcelable
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.account.entity.MainAccountDO
import com.jalbenex.database.features.account.entity.MainAccountFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.createFromEntity
import com.jalbenex.feature.account.model.toDto
import com.jalbenex.feature.account.model.toEntity
import com.jalbenex.feature.account.model.toTransaction
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.dto.AccountsDto.MainAccountDto
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.payment.model.recipient.MainAccountRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.json.JSONObject

/**
 * balance and order are var, so they can be updated in place, and toFullDO and toDto pick up the
 * current values.
 */
@Parcelize
data class MainAccount constructor(
    override val id: Long,
    override val name: String,
    val pictureUrl: String?,
    override var balance: Float,
    override val currency: String,
    override val emoji: String,
    val emitterId: String,
    val emitterType: String,
    override var order: Int,
    override val iban: LydiaAccountIban?,

    val currentContributor: Contributor,
    val displayBalance: Boolean,
    val displayImage: Boolean,
    val displayHistory: Boolean,
    override val contributors: List<Contributor>,
    val recentHistory: List<Transaction>,
    val creationDate: LocalDateTime
) : LydiaAccount(), Parcelable {

    /**
     * The overrides below are plain reads of constructor fields, recomputed on each access, with
     * the mapping fixed here: isPaused returns displayBalance, isClosed returns displayHistory,
     * label returns emitterId and meansCode returns emitterType.
     */
    override val createdAt: LocalDateTime get() = creationDate

    override val owner: Contributor get() = currentContributor

    override val isPaused: Boolean get() = displayBalance

    override val isClosed: Boolean get() = displayHistory

    override val label: String get() = emitterId

    override val isIconCustom get() = displayImage

    /**
     * Gives the id as text, so id 42 yields "42".
     */
    override val iconUrl: String get() = id.toString()

    override val imageUrl: String? get() = pictureUrl

    override val meansCode get() = emitterType

    override val transactions: List<Transaction> get() = recentHistory

    /**
     * Always null for this account type.
     */
    override val alternateEmoji: String? get() = null

    /**
     * Builds a new Account on every access by serializing toDto() with gsonForLegacySerialization,
     * then parsing that string into a JSONObject, so any DTO field change reaches the legacy
     * Account too.
     */
    override val account: Account get() = Account(JSONObject(gsonForLegacySerialization.toJson(toDto())), Account.Type.LYDIA)

    override val recipient: Recipient get() = MainAccountRecipient(this)

    /**
     * Creates a new item on each access, with the id as timestamp and order widened to Float. It
     * is always enabled, never a free money pot and always in the DEFAULT category. Spending
     * rights come from the owner, and balance visibility comes from isPaused.
     */
    override val homeAccountViewItem: AccountViewItem get() {
        return DefaultAccountViewItem(
            timestamp = id,
            title = name,
            description = pictureUrl,
            subtitle = displayLabel,
            order = order.toFloat(),
            account = this,
            balance = balance,
            currency = currency,
            isEnabled = true,
            isFreeMoneyPot = false,
            canSpendMoney = owner.canSpend,
            isDisplayPicture = isIconCustom,
            isDisplayBalance = isPaused,
            isDisplaySeasoningImage = true,
            contributors = contributors,
            accountListCategory = AccountListCategory.DEFAULT
        )
    }

    /**
     * Splits the account into an account row, one row per contributor, a row for the current
     * contributor and an optional IBAN entity. Transactions are not included.
     */
    fun toFullDO(): MainAccountFullDO {
        return MainAccountFullDO(
            account = MainAccountDO(
                id = id,
                name = name,
                pictureUrl = pictureUrl,
                balance = balance,
                currency = currency,
                emoji = emoji,
                emitterId = label,
                emitterType = meansCode,
                order = order,
                creationDate = this@MainAccount.createdAt,
                displayBalance = isPaused,
                displayImage = isIconCustom,
                displayHistory = isClosed
            ),
            contributors = contributors.map {
                // Each contributor row is tied to this account's id so it can be joined back to
                // the account.
                it.toContributorDO(accountId = id)
            },
            currentContributor = owner.toContributorDO(id),
            iban = iban?.toEntity()
        )
    }

    /**
     * The balance is sent as the Float's string form, so 12.5f becomes "12.5". A null imageUrl is
     * sent as "", which fromDto turns back into null.
     */
    fun toDto(): MainAccountDto {
        return MainAccountDto(
            balance = "$balance",
            creationDate = createdAt,
            currency = currency,
            currentContributor = owner.toContributorDto(),
            displayBalance = isPaused,
            displayEmoji = emoji,
            displayImage = isIconCustom,
            displayHistory = isClosed,
            displayName = name,
            emitterId = label,
            emitterType = meansCode,
            id = id,
            otherContributors = contributors.map(Contributor::toContributorDto),
            pictureUrl = imageUrl ?: "",
            recentHistory = transactions.map(Transaction::toDto)
        )
    }

    companion object {

        /**
         * The current contributor is converted first because the IBAN needs its fullName.
         * recentHistory comes back empty, since toFullDO stores no transactions.
         */
        fun fromEntity(entity: MainAccountFullDO): MainAccount {
            val currentContributor = Contributor.fromEntity(entity.currentContributor)
            return MainAccount(
                id = entity.account.id,
                name = entity.account.name,
                pictureUrl = entity.account.pictureUrl,
                balance = entity.account.balance,
                currency = entity.account.currency,
                emoji = entity.account.emoji,
                emitterId = entity.account.emitterId,
                emitterType = entity.account.emitterType,
                order = entity.account.order,
                iban = entity.iban?.let {
                    // The IBAN is rebuilt only when the entity has one, using the account name and
                    // the current contributor's full name.
                    LydiaAccountIban.createFromEntity(it, entity.account.name, currentContributor.fullName)
                },
                currentContributor = currentContributor,
                displayBalance = entity.account.displayBalance,
                displayImage = entity.account.displayImage,
                displayHistory = entity.account.displayHistory,
                contributors = entity.contributors.map { Contributor.fromEntity(it) },
                recentHistory = emptyList(),
                creationDate = entity.account.creationDate
            )
        }

        /**
         * order is reset to 0 and iban to null, since the DTO carries neither. A balance that does
         * not parse as a number becomes 0f, so "****" gives 0f.
         */
        fun fromDto(dto: MainAccountDto): MainAccount {
            return MainAccount(
                id = dto.id,
                name = dto.displayName,
                pictureUrl = dto.pictureUrl.takeIf { it.isNotEmpty() },
                balance = dto.balance.toFloatOrNull() ?: 0f,
                currency = dto.currency,
                emoji = dto.displayEmoji,
                emitterId = dto.emitterId,
                emitterType = dto.emitterType,
                order = 0,
                iban = null,
                currentContributor = Contributor.fromDto(dto.currentContributor),
                // A masked balance is never displayed
                displayBalance = if (dto.balance != "****") dto.displayBalance else false,
                displayImage = dto.displayImage,
                displayHistory = dto.displayHistory,
                contributors = dto.otherContributors.map { Contributor.fromDto(it) },
                recentHistory = dto.recentHistory.map { Transaction.toTransaction(it) },
                creationDate = dto.creationDate
            )
        }
    }
}
