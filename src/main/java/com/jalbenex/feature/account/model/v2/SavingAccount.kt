/*
 * Models a remunerated savings account and converts it between three forms: the network DTO
 * (`AccountsDto.SavingAccountDto`), the database rows (`SavingAccountFullDO`) and the in-memory
 * model seen through `LydiaAccount`. Data usually arrives through `fromDto`, is stored with
 * `toFullDO` and is read back with `fromEntity`. From the same fields, the model also builds a
 * legacy `Account`, a payment `Recipient` and a home-screen list item. These round trips drop some
 * data. The entity path loses the recent history, and the DTO path loses `order`, `interestRate`
 * and `savingId`. The nested `Status` maps between stored string ids, DTO enum values and
 * pending-state checks.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.core.models.iban.DefaultIban
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.account.entity.SavingAccountDO
import com.jalbenex.database.features.account.entity.SavingAccountFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.toDto
import com.jalbenex.feature.account.model.toTransaction
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.creditline.model.toDefaultIban
import com.jalbenex.feature.creditline.model.toDefaultIbanDO
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SavingAccountRecipient
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.json.JSONObject

@Parcelize
data class SavingAccount(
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
    override val contributors: List<Contributor>,
    val recentHistory: List<Transaction>,
    val savingId: String,
    val creationDate: LocalDateTime,
    val status: Status,
    val type: String,
    val interestRate: Float = 3F,
    val comingSavings: Float,
): LydiaAccount() {
    override val iconUrl: String
        get() = id.toString()

    override val createdAt: LocalDateTime get() = creationDate

    override val owner: Contributor get() = currentContributor

    override val isPaused: Boolean get() = displayBalance

    override val isClosed: Boolean get() = displayHistory

    override val label: String get() = emitterId

    override val isIconCustom: Boolean get() = displayImage

    override val imageUrl: String? get() = pictureUrl

    override val meansCode: String get() = emitterType

    override val transactions: List<Transaction> get() = recentHistory

    /**
     * Fixed fallback emoji, the same one `fromDto` puts in place of an empty `displayEmoji`.
     */
    override val alternateEmoji: String
        get() = "💰"

    /**
     * Built anew on every read. `toDto()` is turned into a JSON string with
     * `gsonForLegacySerialization`, parsed into a `JSONObject` and tagged `SAVING_ACCOUNT`, so it
     * carries only the fields the DTO holds.
     */
    override val account: Account
        get() = Account(
            JSONObject(gsonForLegacySerialization.toJson(toDto())),
            Account.Type.SAVING_ACCOUNT
        )

    /**
     * Wraps this very instance, so later changes to `balance` or `order` can show through it.
     */
    override val recipient: Recipient
        get() = SavingAccountRecipient(this)

    /**
     * A new item on every read. The account `id` doubles as the timestamp, and the Int `order` is
     * widened to Float (3 becomes 3.0F). Spending permission comes from the current contributor.
     * The item is always enabled, is never a free-money pot and always falls under
     * `REMUNERATED_SAVINGS`.
     */
    override val homeAccountViewItem: AccountViewItem
        get() = DefaultAccountViewItem(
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
            canSpendMoney = currentContributor.canSpend,
            isDisplayPicture = displayImage,
            isDisplayBalance = displayBalance,
            contributors = contributors,
            accountListCategory = AccountListCategory.REMUNERATED_SAVINGS,
        )

    /**
     * Splits the model into a main account row, contributor rows, a current-contributor row and an
     * optional IBAN row. `recentHistory` is not stored, so `fromEntity` reads it back as empty.
     */
    fun toFullDO(): SavingAccountFullDO {
        val account = SavingAccountDO(
            id = id,
            name = name,
            pictureUrl = pictureUrl,
            balance = balance,
            currency = currency,
            emoji = emoji,
            emitterId = emitterId,
            emitterType = emitterType,
            order = order,
            creationDate = creationDate,
            displayBalance = displayBalance,
            displayImage = displayImage,
            displayHistory = displayHistory,
            status = status.nameId,
            savingId = savingId,
            type = type,
            interestRate = interestRate,
            comingSavings = comingSavings,
        )
        // Each contributor and the IBAN take the account `id` as their owning key, which ties the
        // rows back to this account.
        val contributors = contributors.map { it.toContributorDO(id) }
        val currentContributor = currentContributor.toContributorDO(id)
        val iban = iban?.toDefaultIbanDO(id)
        return SavingAccountFullDO(account, contributors.toMutableList(), currentContributor, iban)
    }

    /**
     * Arguments are positional, so their order must match the DTO constructor. A null `bic`,
     * `iban` or `pictureUrl` becomes "", and `fromDto` turns an empty `pictureUrl` back into null.
     * `balance` goes out as text, for example 12.5F becomes "12.5". `savingId`, `interestRate` and
     * `order` are not among the arguments.
     */
    fun toDto(): AccountsDto.SavingAccountDto = AccountsDto.SavingAccountDto(
        balance.toString(),
        iban?.bic ?: "",
        creationDate,
        currency,
        currentContributor.toContributorDto(),
        displayBalance,
        emoji,
        displayImage,
        displayHistory,
        name,
        emitterId,
        emitterType,
        iban?.iban ?: "",
        id,
        "",
        contributors.map { it.toContributorDto() },
        pictureUrl ?: "",
        recentHistory.map { it.toDto() },
        status.toDto(),
        type,
        comingSavings,
    )

    /**
     * `nameId` is the string kept in `SavingAccountDO.status` and matched again by `fromNameId`.
     */
    enum class Status(val nameId: String) {
        UNKNOWN(""),
        CUSTOMER_PENDING("customer_pending"),
        CUSTOMER_PENDING_DOCUMENTS("customer_pending_documents"),
        CUSTOMER_REJECTED("customer_rejected"),
        PENDING("pending"),
        COMPLETED("completed"),
        ACCEPTED("accepted"),
        REJECTED("rejected"),
        CLOSED("closed");

        // Checked case by case, this is true for CUSTOMER_PENDING, CUSTOMER_REJECTED,
        // CUSTOMER_PENDING_DOCUMENTS and PENDING, the same set as `isPendingFirstTransfer`. For
        // example, PENDING fails `isPendingSignature` but passes `isPendingFirstTransfer`, so
        // `isPending` is true.
        fun isPending() = isPendingSignature() || isPendingFirstTransfer() || isPendingDocuments()
        fun isPendingDocuments() = this == CUSTOMER_PENDING_DOCUMENTS
        fun isPendingFirstTransfer() = isPendingSignature() || this == PENDING
        // CUSTOMER_REJECTED and CUSTOMER_PENDING_DOCUMENTS count as awaiting signature along with
        // CUSTOMER_PENDING.
        fun isPendingSignature() = this == CUSTOMER_PENDING || this == CUSTOMER_REJECTED || isPendingDocuments()

        // An exhaustive `when` with no `else`, so adding a constant fails to compile until it gets
        // a DTO mapping here.
        fun toDto(): AccountsDto.SavingAccountDto.Status = when (this) {
            CUSTOMER_PENDING -> AccountsDto.SavingAccountDto.Status.CUSTOMER_PENDING
            CUSTOMER_REJECTED -> AccountsDto.SavingAccountDto.Status.CUSTOMER_REJECTED
            PENDING -> AccountsDto.SavingAccountDto.Status.PENDING
            COMPLETED -> AccountsDto.SavingAccountDto.Status.COMPLETED
            REJECTED -> AccountsDto.SavingAccountDto.Status.REJECTED
            ACCEPTED -> AccountsDto.SavingAccountDto.Status.ACCEPTED
            CLOSED -> AccountsDto.SavingAccountDto.Status.CLOSED
            CUSTOMER_PENDING_DOCUMENTS -> AccountsDto.SavingAccountDto.Status.CUSTOMER_PENDING_DOCUMENTS
            UNKNOWN -> AccountsDto.SavingAccountDto.Status.UNKNOWN
        }

        companion object {
            /**
             * The `else` branch catches the DTO's own UNKNOWN and any DTO value not listed, so
             * unmapped server states come through as UNKNOWN.
             */
            fun fromDto(status: AccountsDto.SavingAccountDto.Status): Status = when (status) {
                AccountsDto.SavingAccountDto.Status.CUSTOMER_PENDING -> CUSTOMER_PENDING
                AccountsDto.SavingAccountDto.Status.CUSTOMER_REJECTED -> CUSTOMER_REJECTED
                AccountsDto.SavingAccountDto.Status.PENDING -> PENDING
                AccountsDto.SavingAccountDto.Status.COMPLETED -> COMPLETED
                AccountsDto.SavingAccountDto.Status.REJECTED -> REJECTED
                AccountsDto.SavingAccountDto.Status.ACCEPTED -> ACCEPTED
                AccountsDto.SavingAccountDto.Status.CLOSED -> CLOSED
                AccountsDto.SavingAccountDto.Status.CUSTOMER_PENDING_DOCUMENTS -> CUSTOMER_PENDING_DOCUMENTS
                else -> UNKNOWN
            }

            /**
             * Scans the constants in declaration order for an exact match of the stored string.
             * "customer_rejected" gives CUSTOMER_REJECTED, and a string that matches no constant
             * gives UNKNOWN instead of throwing.
             */
            fun fromNameId(nameId: String) = values().firstOrNull { it.nameId == nameId } ?: UNKNOWN
        }
    }

    companion object {
        /**
         * Inverse of `toFullDO`. Status is parsed back from its stored `nameId`, and `order` and
         * `interestRate` come back as stored.
         */
        fun fromEntity(entity: SavingAccountFullDO): SavingAccount {
            val owner = Contributor.fromEntity(entity.currentContributor)
            val account = entity.account
            val iban = entity.iban?.let { DefaultIban.toDefaultIban(it) }
            val contributors = entity.contributors.map { Contributor.fromEntity(it) }
            // The entity holds no transactions, so accounts loaded from the database start with an
            // empty history.
            val transactions = emptyList<Transaction>()

            return SavingAccount(
                id = account.id,
                name = account.name,
                pictureUrl = account.pictureUrl,
                balance = account.balance,
                currency = account.currency,
                emoji = account.emoji,
                emitterId = account.emitterId,
                emitterType = account.emitterType,
                order = account.order,
                iban = iban,
                currentContributor = owner,
                displayBalance = account.displayBalance,
                displayImage = account.displayImage,
                displayHistory = account.displayHistory,
                contributors = contributors,
                recentHistory = transactions,
                savingId = account.savingId,
                creationDate = account.creationDate,
                status = Status.fromNameId(account.status),
                type = account.type,
                interestRate = account.interestRate,
                comingSavings = account.comingSavings,
            )
        }

        /**
         * Builds the model from a server response and fills in defaults where the DTO leaves a
         * field empty or missing.
         */
        fun fromDto(dto: AccountsDto.SavingAccountDto): SavingAccount {
            val owner = Contributor.fromDto(dto.currentContributor)
            val pictureUrl = dto.pictureUrl.ifEmpty { null }
            // A balance string that cannot be parsed becomes 0F, for example "abc" gives 0F.
            val balance = dto.balance.toFloatOrNull() ?: 0F
            val emoji = dto.displayEmoji.ifEmpty { "💰" }
            // An IBAN object is always created, even when `dto.iban` and `dto.bic` are empty, so
            // accounts from this path never have a null `iban`. The owner's full name and the
            // display name fill the other fields.
            val iban = DefaultIban(
                "",
                dto.iban,
                dto.bic,
                owner.fullName,
                dto.displayName,
            )
            val contributors = dto.otherContributors.map { Contributor.fromDto(it) }
            val transactions = dto.recentHistory.map { Transaction.toTransaction(it) }
            // A null DTO status falls back to UNKNOWN before mapping.
            val status = dto.status?.let { Status.fromDto(it) } ?: Status.UNKNOWN

            // `order` is fixed at 7 whatever the server sent. `interestRate` is left out, so it
            // takes the 3F default.
            return SavingAccount(
                id = dto.id,
                name = dto.displayName,
                pictureUrl = pictureUrl,
                balance = balance,
                currency = dto.currency,
                emoji = emoji,
                emitterId = dto.emitterId,
                emitterType = dto.emitterType,
                order = 7,
                iban = iban,
                currentContributor = owner,
                displayBalance = dto.displayBalance,
                displayImage = dto.displayImage,
                displayHistory = dto.displayHistory,
                contributors = contributors,
                recentHistory = transactions,
                savingId = dto.savingsId,
                creationDate = dto.creationDate,
                status = status,
                type = dto.type,
                comingSavings = dto.comingSavings,
            )
        }
    }
}
