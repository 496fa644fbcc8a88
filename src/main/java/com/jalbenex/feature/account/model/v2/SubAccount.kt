/*
 * Models a sub-account and converts it between a network DTO (fromDto/toDto), database rows
 * (fromEntity, fromEntityWithMapper/toFullDO) and the views its base account type exposes: a home
 * list item, a payment recipient and a legacy JSON-backed Account. Both loading paths build the
 * object through the same primary constructor. fromEntityWithMapper maps the IBAN row first and
 * then delegates to fromEntity. The nested AccountType enum carries the persisted type code, the
 * section and checkpoint tables per type, and mappings to the DTO and tracking enums. Most type
 * predicates read the nullable accountType directly, while resolveAccountType, hasCheckpointSteps
 * and canLinkCard infer a type when none is set.
 */
package com.jalbenex.feature.account.model.v2

import android.os.Parcelable
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.account.entity.SubAccountDO
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.toEntity
import com.jalbenex.feature.account.model.toTransaction
import com.jalbenex.feature.account.model.toDto
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpointStep
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionItemType
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SubAccountRecipient
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.json.JSONObject

/**
 * Only primary-constructor properties are parcelled and take part in equals and copy, so body
 * properties such as hasCheckpointSteps are recomputed when an instance is rebuilt. balance, order
 * and properties are mutable, and properties defaults to an empty AccountProperties keyed by this
 * account's id.
 */
@Parcelize
data class SubAccount(
    override val id: Long,
    override val name: String,
    val pictureUrl: String?,
    override var balance: Float,
    override val currency: String,
    override val emoji: String,
    val emitterId: String,
    val emitterType: String,
    override var order: Int = 3,
    override val iban: LydiaAccountIban?,
    val currentContributor: Contributor,
    val displayBalance: Boolean,
    val displayImage: Boolean,
    val displayHistory: Boolean,
    override val contributors: List<Contributor>,
    val recentHistory: List<Transaction>,
    val creationDate: LocalDateTime,
    override val moneyPotWebInfo: MoneyPotWebInfo,
    val accountType: AccountType?,
    val objectiveAmount: Int?,
    var properties: AccountProperties = AccountProperties(id),
    val archivedDate: LocalDateTime?,
    val isArchived: Boolean,
    val accountEnvelope: AccountEnvelope? = null
) : LydiaAccount() {

    /**
     * Factories for building a SubAccount from its network and database forms, plus the display
     * order used when the server sends a type.
     */
    companion object {
        /**
         * Builds a sub-account from the server payload with no IBAN and no envelope, since the DTO
         * carries neither. For example, a balance of "****" fails toFloatOrNull, so balance
         * becomes 0f and displayBalance is forced to false whatever the DTO says.
         */
        fun fromDto(dto: AccountsDto.SubAccountDto): SubAccount {
            // isArchived is derived only from whether archivedDate is present, and order falls
            // back to 3 when the DTO has no type.
            return SubAccount(
                id = dto.id,
                name = dto.name,
                pictureUrl = dto.pictureUrl.takeIf { it.isNotEmpty() },
                balance = dto.balance.toFloatOrNull() ?: 0f,
                currency = dto.currency,
                emoji = dto.displayEmoji,
                order = dto.type?.let { typeDto -> defaultOrder(typeDto) } ?: 3,
                emitterId = dto.emitterId,
                emitterType = dto.emitterType,
                iban = null,
                currentContributor = Contributor.fromDto(dto.currentContributor),
                displayBalance = if (dto.balance == "****") false else dto.displayBalance,
                displayImage = dto.displayImage,
                displayHistory = dto.displayHistory,
                contributors = dto.otherContributors.map { Contributor.fromDto(it) },
                recentHistory = dto.recentHistory.map { Transaction.toTransaction(it) },
                creationDate = dto.creationDate,
                moneyPotWebInfo = MoneyPotWebInfo(
                    dto.cagnotteId,
                    dto.cagnottePictureUrl.takeUnless { it.isNullOrEmpty() },
                    dto.cagnotteDescription,
                    dto.cagnotteShowBalance,
                    dto.cagnotteShowTotal,
                    dto.cagnotteTitle,
                    dto.cagnotteShareUrl,
                    dto.cagnotteDashboardUrl,
                    dto.cagnotteUrl,
                    dto.reloadStatus == "enabled",
                    dto.cagnotteTotalCollected
                ),
                accountType = dto.type?.let { AccountType.fromDto(it) },
                objectiveAmount = dto.objectiveAmount,
                archivedDate = dto.archivedDate,
                isArchived = dto.archivedDate != null,
                accountEnvelope = null
            )
        }

        /**
         * Builds a sub-account from its stored rows with the IBAN already mapped. recentHistory is
         * always empty because the stored form keeps no transactions.
         */
        fun fromEntity(entity: SubAccountFullDO, lydiaAccountIban: LydiaAccountIban?): SubAccount {
            val currentContributor = Contributor.fromEntity(entity.currentContributor)

            // An unknown or null stored code leaves accountType null, so code-based predicates
            // treat the account as untyped while resolveAccountType infers a type.
            val accountType = entity.account
                .accountType?.let { AccountType.fromCode(it) }

            // When no properties row exists, a default AccountProperties keyed by the same account
            // id is used, so properties is never null.
            return SubAccount(
                id = entity.account.accountId,
                name = entity.account.name,
                pictureUrl = entity.account.pictureUrl,
                balance = entity.account.balance,
                currency = entity.account.currency,
                emoji = entity.account.emoji,
                emitterId = entity.account.emitterId,
                emitterType = entity.account.emitterType,
                order = entity.account.order,
                iban = lydiaAccountIban,
                currentContributor = currentContributor,
                displayBalance = entity.account.displayBalance,
                displayImage = entity.account.displayImage,
                displayHistory = entity.account.displayHistory,
                contributors = entity.contributors.map { Contributor.fromEntity(it) },
                recentHistory = emptyList(),
                creationDate = entity.account.creationDate,
                moneyPotWebInfo = MoneyPotWebInfo.toMoneyPotWebInfo(entity.moneyPotWebInfo),
                accountType = accountType,
                objectiveAmount = entity.account.objectiveAmount,
                properties = entity.properties?.let { AccountProperties.fromEntity(it) } ?: AccountProperties(
                    entity.account.accountId
                ),
                archivedDate = entity.account.archivedDate,
                isArchived = entity.account.isArchived,
                accountEnvelope = null
            )
        }

        /**
         * Same result as fromEntity, but the stored IBAN row is first turned into a domain IBAN
         * with the mapper.
         */
        fun fromEntityWithMapper(
            entity: SubAccountFullDO,
            lydiaAccountIbanMapper: LydiaAccountIbanMapper<LydiaAccountIbanDO>
        ): SubAccount {
            // The IBAN mapper needs the owner's name, so the current contributor is mapped first
            val currentContributor = Contributor.fromEntity(entity.currentContributor)

            // A missing IBAN row passes null, which gives the account no IBAN.
            return fromEntity(
                entity,
                entity.iban?.let {
                    // The mapper receives the account name and the current contributor's full name
                    // alongside the stored row.
                    lydiaAccountIbanMapper.mapToLydiaAccountIban(it, entity.account.name, currentContributor.fullName)
                }
            )
        }

        // Default display order for a sub-account of the given type
        fun defaultOrder(typeDto: AccountsDto.SubAccountDto.TypeDto): Int = when (typeDto) {
            // Joint accounts sort at 4, group and shared at 5, piggy bank and project at 6, and
            // every other type at the default of 3.
            AccountsDto.SubAccountDto.TypeDto.JOINT_ACCOUNT -> 4
            // Piggy banks and projects share the same position.
            AccountsDto.SubAccountDto.TypeDto.PIGGY_BANK,
            AccountsDto.SubAccountDto.TypeDto.PROJECT -> 6
            // Groups and shared accounts share the same position.
            AccountsDto.SubAccountDto.TypeDto.GROUP,
            AccountsDto.SubAccountDto.TypeDto.SHARED -> 5
            else -> 3
        }
    }

    /**
     * Computed once at construction from the resolved type, so an account with no stored type
     * still gets the steps of its inferred type. For example, a multi-contributor account with no
     * type resolves to GROUP, which has three steps, so this is true.
     */
    val hasCheckpointSteps: Boolean = AccountType.checkpointSteps(resolveAccountType()).isNotEmpty()

    // Falls back on a type guessed from the account's content when none is set
    fun resolveAccountType(): AccountType = accountType ?: when {
        // An enabled money-pot web page takes priority over every other signal.
        moneyPotWebInfo.enabled -> AccountType.SOCIAL_MONEYPOT
        // Any objective amount, zero included, marks the account as a piggy bank;
        // hasObjectiveAmount uses a stricter rule. For example, with no objective and contributor
        // ids 7 and 9 plus current contributor 7, the distinct count is 2, so the result is GROUP.
        objectiveAmount != null -> AccountType.PIGGY_BANK
        (contributors + currentContributor).distinctBy { it.id }.size == 1 -> AccountType.ENVELOPE
        (contributors + currentContributor).distinctBy { it.id }.size >= 2 -> AccountType.GROUP
        else -> AccountType.ENVELOPE
    }

    override val iconUrl: String
        get() = id.toString()

    /**
     * The current contributor is exposed as the owner.
     */
    override val owner: Contributor get() = currentContributor

    override val isPaused: Boolean get() = displayBalance

    override val isClosed: Boolean get() = displayHistory

    override val label: String get() = emitterId

    override val isIconCustom: Boolean get() = displayImage

    override val imageUrl: String? get() = pictureUrl

    override val meansCode: String get() = emitterType

    override val transactions: List<Transaction> get() = recentHistory

    override val createdAt: LocalDateTime get() = creationDate

    /**
     * More than one other contributor takes priority over an enabled money pot when choosing the
     * fallback emoji.
     */
    override val alternateEmoji: String
        get() = if (contributors.size > 1) {
            "\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66\u200d\ud83d\udc66\ufe0f\ufe0f"
        } else if (moneyPotWebInfo.enabled) {
            "\ud83c\udf89"
        } else {
            "\u2708\ufe0f"
        }

    /**
     * A new recipient wrapping this account is built on every read.
     */
    override val recipient: Recipient
        get() = SubAccountRecipient(this)

    /**
     * Each read serialises the DTO form to JSON and wraps it in a new legacy Account, so changes
     * made to that Account are not written back.
     */
    override val account: Account get() = Account(JSONObject(gsonForLegacySerialization.toJson(toDto())), Account.Type.ACCOUNT)

    /**
     * Flattens the account into its stored rows, where every child row is keyed by this account's
     * id. Nothing stores recentHistory, so a round trip through fromEntity drops it.
     */
    fun toFullDO(): SubAccountFullDO {
        // Arguments are positional and must follow the SubAccountDO constructor order. A null
        // accountType is stored as a null code.
        val account = SubAccountDO(
            id,
            name,
            pictureUrl,
            balance,
            currency,
            emoji,
            emitterId,
            emitterType,
            order,
            creationDate,
            displayBalance,
            displayImage,
            displayHistory,
            accountType?.code,
            objectiveAmount,
            archivedDate,
            isArchived
        )
        // The IBAN row is optional and is present only when an IBAN has been attached.
        return SubAccountFullDO(
            account,
            contributors.map { it.toContributorDO(id) },
            currentContributor.toContributorDO(id),
            moneyPotWebInfo.toEntity(id),
            properties.toEntity(),
            iban?.toEntity()
        )
    }

    /**
     * Arguments are positional, so they must match the SubAccountDto constructor order. Reordering
     * same-typed parameters, such as the Boolean flags or the URL strings, would still compile.
     */
    fun toDto(): AccountsDto.SubAccountDto = AccountsDto.SubAccountDto(
        balance.toString(),
        moneyPotWebInfo.description,
        moneyPotWebInfo.id,
        moneyPotWebInfo.pictureUrl ?: "",
        moneyPotWebInfo.isShowBalance,
        moneyPotWebInfo.isShowTotal,
        moneyPotWebInfo.title,
        moneyPotWebInfo.cagnotteTotalCollected,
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
        id,
        contributors.map { it.toContributorDto() },
        pictureUrl ?: "",
        recentHistory.map { it.toDto() },
        if (moneyPotWebInfo.enabled) "enabled" else "disabled",
        null,
        moneyPotWebInfo.url,
        moneyPotWebInfo.dashboardUrl,
        moneyPotWebInfo.shareUrl,
        accountType?.toDto(),
        objectiveAmount,
        archivedDate
    )

    /**
     * An untyped account (null accountType) is never a contributor type, because null is in none
     * of these lists.
     */
    fun isContributorType() = accountType in listOf(
        AccountType.JOINT_ACCOUNT,
        AccountType.GROUP,
        AccountType.PIGGY_BANK,
        AccountType.ENVELOPE,
        AccountType.MONEY_POT,
        AccountType.BASIC,
        AccountType.SHARED,
    )

    /**
     * The list covers every type except BUDGET, PROJECT, SOCIAL_WALLET and MAIN_BANK_ACCOUNT, and
     * a null type returns false.
     */
    fun isFundable(): Boolean = accountType in listOf(
        AccountType.PIGGY_BANK,
        AccountType.ENVELOPE,
        AccountType.BASIC,
        AccountType.JOINT_ACCOUNT,
        AccountType.GROUP,
        AccountType.SHARED,
        AccountType.MONEY_POT,
        AccountType.SOCIAL_MONEYPOT,
    )

    /**
     * Returns false for an untyped account.
     */
    fun isEnvelopeOrBudget(): Boolean = accountType in listOf(
        AccountType.ENVELOPE,
        AccountType.BUDGET,
    )

    /**
     * Returns false for an untyped account.
     */
    fun isPiggyBankOrProject(): Boolean = accountType in listOf(
        AccountType.PIGGY_BANK,
        AccountType.PROJECT,
    )

    /**
     * A null accountType returns false.
     */
    fun isFundableKind(): Boolean = accountType in listOf(
        AccountType.PIGGY_BANK,
        AccountType.ENVELOPE,
        AccountType.BASIC,
        AccountType.JOINT_ACCOUNT,
        AccountType.GROUP,
        AccountType.SHARED,
        AccountType.MONEY_POT,
        AccountType.SOCIAL_MONEYPOT
    )

    /**
     * The check reads the property directly, relying on smart casting of the immutable val. For
     * example, an objective of 0 returns false even though resolveAccountType would still infer
     * PIGGY_BANK from it.
     */
    fun hasObjectiveAmount(): Boolean = objectiveAmount != null && objectiveAmount > 0

    /**
     * The negated check makes an untyped account count as standard.
     */
    fun isStandard(): Boolean = accountType !in listOf(
        AccountType.SAFETY_MATTRESS,
        AccountType.SOCIAL_MONEYPOT,
        AccountType.SOCIAL_WALLET,
        AccountType.PROJECT,
    )

    /**
     * Returns true only for PROJECT, and false for an untyped account.
     */
    fun isProject(): Boolean = accountType in listOf(
        AccountType.PROJECT,
    )

    /**
     * Returns false for an untyped account.
     */
    fun isManagedType(): Boolean = accountType in listOf(
        AccountType.ENVELOPE,
        AccountType.BUDGET,
        AccountType.SOCIAL_MONEYPOT,
        AccountType.BASIC,
        AccountType.SHARED,
        AccountType.PROJECT,
    )

    /**
     * Returns true for an untyped account.
     */
    fun isNotSafetyMattress(): Boolean = accountType !in listOf(
        AccountType.SAFETY_MATTRESS,
    )

    /**
     * Returns false for an untyped account.
     */
    fun isGroupOrShared(): Boolean = accountType in listOf(
        AccountType.GROUP,
        AccountType.SHARED,
    )

    /**
     * Returns false for an untyped account, and true only for MONEY_POT and SOCIAL_MONEYPOT.
     */
    fun isMoneyPotType(): Boolean = accountType?.isMoneyPot() == true

    /**
     * Whether linking a card is one of the steps this account's type goes through.
     */
    fun canLinkCard(): Boolean =
        AccountCheckpointStep.LINK_CARD in AccountType.checkpointSteps(resolveAccountType())

    /**
     * Both conditions must hold, so an untyped account with no archivedDate is archivable, but an
     * already archived account never is.
     */
    fun isArchivable(): Boolean = accountType !in listOf(
        AccountType.SOCIAL_WALLET,
        AccountType.SAFETY_MATTRESS,
    ) && archivedDate == null

    /**
     * Builds the home-list entry afresh on each read. The Int order is widened to Float, the entry
     * is always enabled, and the external link is set only when the money-pot web page is enabled.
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
            externalLink = if (!moneyPotWebInfo.enabled) null else moneyPotWebInfo.url,
            contributors = contributors,
            accountListCategory = AccountListCategory.DEFAULT
        )

    /**
     * Parcelable so that a parcelled SubAccount can carry its type.
     */
    @Parcelize
    enum class AccountType(val code: String) : Parcelable {
        // Each code is the value toFullDO stores and fromCode reads back, so renaming a code makes
        // existing rows load with a null type.
        MONEY_POT("money_pot"),
        JOINT_ACCOUNT("joint_account"),
        PIGGY_BANK("piggy_bank"),
        GROUP("group"),
        ENVELOPE("envelope"),
        BASIC("basic"),
        SOCIAL_MONEYPOT("social_moneypot"),
        SHARED("shared"),
        BUDGET("budget"),
        PROJECT("project"),
        SOCIAL_WALLET("social_wallet"),
        MAIN_BANK_ACCOUNT("main_bank_account"),
        SAFETY_MATTRESS("safety_mattress");

        // Eleven of the thirteen types get the full set of eleven sections. SOCIAL_WALLET and
        // SOCIAL_MONEYPOT get reduced lists. The when has no else branch, so adding an enum entry
        // will not compile until it is handled here.
        val accountSectionItemsType: List<AccountSectionItemType>
            get() = when (this) {
                // All non-social types share the same full section list.
                MONEY_POT,
                JOINT_ACCOUNT,
                PIGGY_BANK,
                GROUP,
                ENVELOPE,
                BASIC,
                SHARED,
                BUDGET,
                PROJECT,
                MAIN_BANK_ACCOUNT,
                SAFETY_MATTRESS -> listOf(
                    AccountSectionItemType.BONUS_PRIME,
                    AccountSectionItemType.IBAN,
                    AccountSectionItemType.CARDS,
                    AccountSectionItemType.STATEMENTS,
                    AccountSectionItemType.BUDGET,
                    AccountSectionItemType.OBJECTIVE,
                    AccountSectionItemType.MONEY_POT,
                    AccountSectionItemType.CONTRIBUTORS,
                    AccountSectionItemType.MEMBERS,
                    AccountSectionItemType.MONEY_ALERT,
                    AccountSectionItemType.DISPLAY,
                )
                // Keeps only the bonus, statements and display sections.
                SOCIAL_WALLET -> listOf(
                    AccountSectionItemType.BONUS_PRIME,
                    AccountSectionItemType.STATEMENTS,
                    AccountSectionItemType.DISPLAY,
                )
                // Adds money-pot and contributor sections to the social-wallet set.
                SOCIAL_MONEYPOT -> listOf(
                    AccountSectionItemType.BONUS_PRIME,
                    AccountSectionItemType.STATEMENTS,
                    AccountSectionItemType.MONEY_POT,
                    AccountSectionItemType.CONTRIBUTORS,
                    AccountSectionItemType.DISPLAY,
                )
            }

        // True for MONEY_POT and SOCIAL_MONEYPOT only.
        fun isMoneyPot(): Boolean = listOf(MONEY_POT, SOCIAL_MONEYPOT).contains(this)

        // True for SOCIAL_MONEYPOT and SOCIAL_WALLET only.
        fun isSocial(): Boolean = listOf(SOCIAL_MONEYPOT, SOCIAL_WALLET).contains(this)

        // True only for SOCIAL_MONEYPOT.
        fun isSocialPot(): Boolean = listOf(SOCIAL_MONEYPOT).contains(this)

        // Maps each entry one-to-one to the DTO enum. This mapping and fromDto must stay inverse
        // to each other, or a DTO round trip changes the account's type.
        fun toDto(): AccountsDto.SubAccountDto.TypeDto = when (this) {
            MONEY_POT -> AccountsDto.SubAccountDto.TypeDto.MONEY_POT
            JOINT_ACCOUNT -> AccountsDto.SubAccountDto.TypeDto.JOINT_ACCOUNT
            PIGGY_BANK -> AccountsDto.SubAccountDto.TypeDto.PIGGY_BANK
            GROUP -> AccountsDto.SubAccountDto.TypeDto.GROUP
            ENVELOPE -> AccountsDto.SubAccountDto.TypeDto.ENVELOPE
            BASIC -> AccountsDto.SubAccountDto.TypeDto.BASIC
            SHARED -> AccountsDto.SubAccountDto.TypeDto.SHARED
            BUDGET -> AccountsDto.SubAccountDto.TypeDto.BUDGET
            PROJECT -> AccountsDto.SubAccountDto.TypeDto.PROJECT
            MAIN_BANK_ACCOUNT -> AccountsDto.SubAccountDto.TypeDto.MAIN_BANK_ACCOUNT
            SAFETY_MATTRESS -> AccountsDto.SubAccountDto.TypeDto.SAFETY_MATTRESS
            SOCIAL_WALLET -> AccountsDto.SubAccountDto.TypeDto.SOCIAL_WALLET
            SOCIAL_MONEYPOT -> AccountsDto.SubAccountDto.TypeDto.SOCIAL_MONEYPOT
        }

        // Maps each entry one-to-one to the tracking enum, with no else branch, so new entries
        // must be added here too.
        fun toTrackingAccountType(): AccountTrackingEvent.AccountType = when (this) {
            MONEY_POT -> AccountTrackingEvent.AccountType.MONEY_POT
            JOINT_ACCOUNT -> AccountTrackingEvent.AccountType.JOINT_ACCOUNT
            PIGGY_BANK -> AccountTrackingEvent.AccountType.PIGGY_BANK
            GROUP -> AccountTrackingEvent.AccountType.GROUP
            ENVELOPE -> AccountTrackingEvent.AccountType.ENVELOPE
            BASIC -> AccountTrackingEvent.AccountType.BASIC
            SHARED -> AccountTrackingEvent.AccountType.SHARED
            BUDGET -> AccountTrackingEvent.AccountType.BUDGET
            PROJECT -> AccountTrackingEvent.AccountType.PROJECT
            MAIN_BANK_ACCOUNT -> AccountTrackingEvent.AccountType.MAIN_BANK_ACCOUNT
            SAFETY_MATTRESS -> AccountTrackingEvent.AccountType.SAFETY_MATTRESS
            SOCIAL_WALLET -> AccountTrackingEvent.AccountType.SOCIAL_WALLET
            SOCIAL_MONEYPOT -> AccountTrackingEvent.AccountType.SOCIAL_MONEYPOT
        }

        // Lookups that produce an AccountType from other enums or from a stored code.
        companion object {
            /**
             * Several empty-state values map to a type whose name differs from their own, and any
             * value not listed yields null.
             */
            fun fromEmptyStateType(accountEmptyStateType: AccountEmptyStateType): AccountType? =
                when (accountEmptyStateType) {
                    AccountEmptyStateType.MONEY_POT -> MONEY_POT
                    AccountEmptyStateType.JOINT -> GROUP
                    AccountEmptyStateType.PIGGY_BANK -> PIGGY_BANK
                    AccountEmptyStateType.GROUP -> SHARED
                    AccountEmptyStateType.SHARED -> SHARED
                    else -> null
                }

            /**
             * Returns the first entry whose code matches exactly, so matching is case-sensitive.
             * An unknown code returns null rather than throwing.
             */
            fun fromCode(code: String): AccountType? = entries.firstOrNull { it.code == code }

            /**
             * The when is exhaustive over the DTO enum without an else, so a new DTO type fails to
             * compile until it is mapped here.
             */
            fun fromDto(dto: AccountsDto.SubAccountDto.TypeDto): AccountType = when (dto) {
                AccountsDto.SubAccountDto.TypeDto.MONEY_POT -> MONEY_POT
                AccountsDto.SubAccountDto.TypeDto.JOINT_ACCOUNT -> JOINT_ACCOUNT
                AccountsDto.SubAccountDto.TypeDto.PIGGY_BANK -> PIGGY_BANK
                AccountsDto.SubAccountDto.TypeDto.BASIC -> BASIC
                AccountsDto.SubAccountDto.TypeDto.SOCIAL_MONEYPOT -> SOCIAL_MONEYPOT
                AccountsDto.SubAccountDto.TypeDto.GROUP -> GROUP
                AccountsDto.SubAccountDto.TypeDto.SHARED -> SHARED
                AccountsDto.SubAccountDto.TypeDto.ENVELOPE -> ENVELOPE
                AccountsDto.SubAccountDto.TypeDto.BUDGET -> BUDGET
                AccountsDto.SubAccountDto.TypeDto.PROJECT -> PROJECT
                AccountsDto.SubAccountDto.TypeDto.SOCIAL_WALLET -> SOCIAL_WALLET
                AccountsDto.SubAccountDto.TypeDto.MAIN_BANK_ACCOUNT -> MAIN_BANK_ACCOUNT
                AccountsDto.SubAccountDto.TypeDto.SAFETY_MATTRESS -> SAFETY_MATTRESS
            }

            // Steps the user has to go through before the account of this type can be used
            fun checkpointSteps(type: AccountType): List<AccountCheckpointStep> = when (type) {
                // Money-pot types only require identity verification.
                MONEY_POT,
                SOCIAL_MONEYPOT -> listOf(AccountCheckpointStep.VERIFY_IDENTIFY)
                // Joint, group and shared accounts need all three steps, and canLinkCard returns
                // true for them.
                JOINT_ACCOUNT,
                GROUP,
                SHARED -> listOf(
                    AccountCheckpointStep.VERIFY_IDENTIFY,
                    AccountCheckpointStep.TOP_UP,
                    AccountCheckpointStep.LINK_CARD,
                )
                // These types have no steps, so hasCheckpointSteps is false and canLinkCard is
                // false for them.
                PIGGY_BANK,
                BASIC,
                PROJECT,
                SOCIAL_WALLET,
                MAIN_BANK_ACCOUNT,
                SAFETY_MATTRESS -> emptyList()
                // Envelope and budget accounts need the same three steps as joint, group and
                // shared accounts.
                ENVELOPE,
                BUDGET -> listOf(
                    AccountCheckpointStep.VERIFY_IDENTIFY,
                    AccountCheckpointStep.TOP_UP,
                    AccountCheckpointStep.LINK_CARD,
                )
            }
        }
    }
}
