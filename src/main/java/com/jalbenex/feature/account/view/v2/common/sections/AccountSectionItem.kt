/*
 * Models the rows of an account settings section, one nested subclass per row. Each row pairs an
 * icon and title resource with a key and a row type. It also holds rules, read from the account it
 * wraps, for whether the row is shown, whether it counts as set up, and which subtitle it carries.
 * The base constructor holds fixed layout values, while subclasses override the open properties,
 * mostly as getters that re-read the account on each access. Several rows expose lateinit
 * callbacks that must be assigned before they are invoked, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings.NativeHelper
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.util.stringRes
import com.jalbenex.feature.account.isSocialMoneyPot
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributor
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.monolith.R
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * Constructor values are only defaults. Where a subclass overrides description, isInitialized or
 * isVisible, reading the property calls the override, and the argument passed here is not what
 * callers see.
 */
abstract class AccountSectionItem(
    @param:DrawableRes val iconResId: Int? = null,
    @param:StringRes val titleResId: Int,
    open val description: StringOrRes? = null,
    open val isInitialized: Boolean = false,
    val endActionVisible: Boolean = true,
    open val isVisible: Boolean = true,
    @param:StringRes val endTextResId: Int? = null,
    @param:DrawableRes val endIconResId: Int? = null,
    val endIconHeightDp: Float? = null,
    val endIconWidthDp: Float? = null,
) {
    /**
     * viewTag is built from this, so two rows with equal keys get equal view tags.
     */
    abstract val key: String

    /**
     * Computed on each read, e.g. key "iban" gives "account_section_item_iban".
     */
    val viewTag: String
        get() = "account_section_item_$key"

    /**
     * Rows that do not override this, such as Divider, report DIVIDER.
     */
    open val type: AccountSectionItemType = AccountSectionItemType.DIVIDER

    /**
     * Passes 0 for both the icon and the title resource, so it carries no real resource ids.
     */
    data object Divider : AccountSectionItem(iconResId = 0, titleResId = 0) {
        override val key: String = NativeHelper.get(8984)
    }

    data class AccountSettingsStatements(val account: LydiaAccount) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_document_filled,
        titleResId = CoreR.string.bank_statement_header_title,
        isInitialized = true,
    ) {
        override val key: String = "statements"
        override val type = AccountSectionItemType.STATEMENTS
        /**
         * Shown for any account except a BankAccount, and always counts as set up.
         */
        override val isVisible: Boolean
            get() = account !is BankAccount
    }

    /**
     * The title is chosen once, at construction: a social money pot gets the money pot title, and
     * any other account gets the display title.
     */
    data class AccountSettingsDisplay(val account: LydiaAccount) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_sparkle_filled,
        titleResId = if (account.isSocialMoneyPot()) CoreR.string.account_details_moneypot_title else CoreR.string.account_details_display_title,
        isInitialized = true,
    ) {
        override val key: String = "display"
        override val type = AccountSectionItemType.DISPLAY
    }

    data class AccountSettingsMembers(val account: LydiaAccount) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_add_contact,
        titleResId = CoreR.string.account_settings_manage_members_title
    ) {
        override val key: String = "members"
        override val type = AccountSectionItemType.MEMBERS

        /**
         * True only with exactly one contributor who is the owner. For example, two contributors,
         * or a single non-owner, give false.
         */
        val isSoleOwner = account.contributors.size == 1 && account.contributors[0].isOwner
        val notSoleOwner = !isSoleOwner
        /**
         * Counts as set up whenever the account is not held by its owner alone.
         */
        override val isInitialized: Boolean get() = notSoleOwner
        /**
         * For a MainAccount the owner's isOwner flag decides; for other accounts the owner's
         * canGrantAccess does. A null owner gives false.
         */
        val isOwnerOrAdmin = if (account is MainAccount) account.owner?.isOwner == true else account.owner?.canGrantAccess == true
        /**
         * MainAccount needs more than one contributor and a first contributor who is not the
         * owner. SubAccount with zero or one contributor depends on isFundableKind(), and with
         * more it is true. Any other account gives false. For example, a SubAccount with three
         * contributors yields true.
         */
        val canAddMembers = when (account) {
            is MainAccount -> account.contributors.size > 1 && !account.contributors.first().isOwner
            is SubAccount -> if (account.contributors.size <= 1) account.isFundableKind() else true
            else -> false
        }
        override val isVisible: Boolean get() = canAddMembers
        override val description: StringOrRes?
            get() {
                // The subtitle is the contributor count, e.g. 3 becomes "3". It is null for a sole
                // owner.
                val desc = account.contributors.size.toString().styledOrPlain()
                return if (isSoleOwner) null else desc
            }
        lateinit var onMemberAdded: () -> Unit
    }

    data class AccountSettingsContributors(
        val contributors: List<AccountTopContributor>,
        val account: ActiveAccount,
    ) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_stats,
        titleResId = CoreR.string.account_settings_manage_contributors_title,
        isInitialized = true,
    ) {
        override val key: String = NativeHelper.get(3234)
        override val type = AccountSectionItemType.CONTRIBUTORS

        /**
         * Evaluated once, at construction: only a fundable SubAccount shows this row.
         */
        private val hasMoneyPotInfo = (account as? SubAccount)?.isFundable() == true

        override val isVisible: Boolean
            get() = hasMoneyPotInfo

        override val description: StringOrRes?
            get() {
                // The collected total from the money pot web info is currency-formatted into the
                // description string. Missing web info or a missing total gives no subtitle.
                val totalCollected = account.findMoneyPotWebInfo()?.cagnotteTotalCollected?.toFloat()

                return totalCollected?.let {
                    stringRes(
                        stringId = CoreR.string.account_settings_manage_money_pot_description,
                        formatArgs = *arrayOf(MappingManager.formatWithCurrency(it))
                    )
                }
            }
    }

    data class AccountSettingsObjective(val account: LydiaAccount, val isPayingUser: Boolean) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_target,
        titleResId = CoreR.string.account_details_objective_title,
    ) {
        override val key: String = "objective"
        override val type = AccountSectionItemType.OBJECTIVE
        /**
         * Set up only when a SubAccount has an objective amount.
         */
        override val isInitialized: Boolean
            get() = (account as? SubAccount)?.hasObjectiveAmount() == true

        /**
         * Requires a SubAccount whose owner can see the balance. It then also needs either an
         * existing objective, or a piggy bank or project held by a paying user. For example, a
         * paying user's project without an objective is visible, but a non-paying user's is not.
         */
        override val isVisible: Boolean
            get() = account is SubAccount && account.owner?.canSeeBalance == true && (isInitialized || ((account as? SubAccount)?.isPiggyBankOrProject() == true && isPayingUser))
        override val description: StringOrRes?
            get() {
                val objectiveAmount = (account as? SubAccount)?.objectiveAmount?.toFloat()

                // formatAmount returns null for a missing amount, which hides the subtitle.
                return formatAmount(objectiveAmount)
            }
    }

    data class AccountSettingsBudget(
        var account: LydiaAccount,
        val envelope: AccountEnvelope?,
        val isPayingUser: Boolean,
    ) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_envelope,
        titleResId = CoreR.string.account_details_sections_budget_title
    ) {
        /**
         * This block runs before the property initializers declared below it, so hasEnvelope reads
         * the copy that holds the given envelope. A null envelope also clears any envelope already
         * on the copy.
         */
        init {
            // A sub-account carries the given envelope
            if (account is SubAccount) {
                (account as SubAccount).let { subAccount ->
                    account = subAccount.copy(accountEnvelope = envelope)
                }
            }
        }

        override val key: String = "budget"
        override val type = AccountSectionItemType.BUDGET

        /**
         * Fixed at construction, so a later reassignment of account does not change it.
         */
        private val hasEnvelope = (account as? SubAccount)?.accountEnvelope != null
        override val isInitialized: Boolean
            get() = hasEnvelope

        override val isVisible: Boolean
            get() {
                val subAccount = account as? SubAccount
                // Only the owner of a SubAccount sees this row. It needs either an existing
                // envelope, or an envelope or budget account held by a paying user.
                return subAccount?.owner?.isOwner == true && (isInitialized || (account as? SubAccount)?.isEnvelopeOrBudget() == true && isPayingUser)
            }

        override val description: StringOrRes?
            get() {
                val amount = (account as? SubAccount)?.accountEnvelope?.amount

                return formatAmount(amount)
            }
        /**
         * Receives the chosen amount and day; both budget callbacks must be assigned before use.
         */
        lateinit var onCreateAccountBudget: (amount: Float, day: Int) -> Unit
        lateinit var onAccountBudgetUpdated: () -> Unit
    }

    data class AccountSettingsMoneyPot(val account: ActiveAccount) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_monitor,
        titleResId = CoreR.string.account_settings_manage_moneypot_title
    ) {
        override val key: String = "online_page"
        override val type = AccountSectionItemType.MONEY_POT

        /**
         * True only for a SubAccount whose money pot web info is enabled; evaluated once.
         */
        private val hasMoneyPot =
            (account as? SubAccount)?.findMoneyPotWebInfo()?.enabled == true
        /**
         * isMoneyPotEnabled is declared further down, but the getter is only read after
         * construction, when it already holds the value of hasMoneyPot.
         */
        override val isInitialized: Boolean
            get() = isMoneyPotEnabled
        /**
         * Needs a money pot type SubAccount that the user either owns or that already has an
         * enabled page.
         */
        override val isVisible: Boolean
            get() = account is SubAccount && (account.isOwnedByUser() || hasMoneyPot) && account.isMoneyPotType()
        /**
         * Only an enabled web page yields a subtitle, formatted from its potId.
         */
        override val description: StringOrRes?
            get() = account.findMoneyPotWebInfo()
                ?.takeIf { it.enabled }
                ?.let {
                    stringRes(
                        stringId = CoreR.string.online_page_row_subtitle,
                        formatArgs = *arrayOf(it.potId ?: "")
                    )
                }
        private val isMoneyPotEnabled = hasMoneyPot
        lateinit var onCreateMoneyPot: () -> Unit
    }

    data class AccountSettingsIban(
        val account: LydiaAccount,
        val isKyc: Boolean
    ) : AccountSectionItem(
        iconResId = DesignSystemR.drawable.ic_bank_style_bank_fill,
        titleResId = CoreR.string.account_settings_manage_iban_title
    ) {
        override val key: String = "iban"
        override val type = AccountSectionItemType.IBAN
        override val description: StringOrRes?
            get() = if (isKyc && account.hasIban()) account.getMaskedIban().styledOrPlain() else null
        lateinit var onCreateDedicatedIban: () -> Unit
    }

    /**
     * The set-up state comes straight from the caller and is passed both as this override and to
     * the base.
     */
    data class AccountSettingsMoneyAlert(override val isInitialized: Boolean) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_bell_filled,
        titleResId = CoreR.string.account_details_moneyAlerts_title,
        isInitialized = isInitialized,
        endTextResId = null,
        endIconResId = null,
        endIconHeightDp = null
    ) {
        override val key: String = NativeHelper.get(15866)
        override val type = AccountSectionItemType.MONEY_ALERT
    }

    data class AccountSettingsCards(
        val linkedCards: List<LydiaCardV2>,
        val lydiaCards: List<LydiaCardV2>,
        val account: LydiaAccount,
        val userHasAnyCard: Boolean
    ) : AccountSectionItem(
        iconResId = CoreR.drawable.ic_card_back_filled,
        titleResId = CoreR.string.account_settings_manage_cards_title,
    ) {
        override val key: String = "cards"
        override val type = AccountSectionItemType.CARDS

        private val hasLinkedCards = linkedCards.isNotEmpty()
        override val isInitialized: Boolean
            get() = hasLinkedCards

        /**
         * Computed once: requires an owner who can spend, and either a standard SubAccount or an
         * account that is neither a SubAccount nor a BankAccount.
         */
        private val canManage = account.owner?.canSpend == true &&
                ((account is SubAccount && account.isStandard()) || (account !is SubAccount && account !is BankAccount))
        override val isVisible: Boolean
            get() = canManage
        override val description: StringOrRes?
            get() = when {
                linkedCards.size == 1 -> linkedCards.first().name.styledOrPlain()
                linkedCards.size > 1 -> linkedCards.size.toString().styledOrPlain()
                else -> null
            }
        lateinit var onLydiaCardSelected: (LydiaCardV2) -> Unit
        lateinit var onManageCards: () -> Unit
    }

    /**
     * Shared by the objective and budget rows: a null amount returns null, and any other amount is
     * currency-formatted.
     */
    fun formatAmount(amount: Float?): StringOrRes? =
        amount?.let { MappingManager.formatWithCurrency(it).styledOrPlain() }

    /**
     * The title depends on whether the new rate is enabled. The description getter always formats
     * bonusPrimeAmount into the total string, replacing the null passed to the base.
     */
    data class AccountBonusPrime(
        val isBonusPrimeOptIn: Boolean,
        val isBonusNewRateEnabled: Boolean,
        val bonusPrimeAmount: Float,
        val historyParams: HistoryParams,
    ) : AccountSectionItem(
        iconResId = R.drawable.ic_bonus_prime,
        titleResId = if (isBonusNewRateEnabled) CoreR.string.account_detail_prime_title_4 else CoreR.string.account_detail_prime_title_2,
        description = null,
        isInitialized = true
    ) {
        override val key: String = "bonus_prime"
        override val type = AccountSectionItemType.BONUS_PRIME
        override val description: StringOrRes
            get() = stringRes(
                CoreR.string.account_detail_prime_total,
                false,
                MappingManager.formatWithCurrency(bonusPrimeAmount)
            )
    }

    /**
     * Not a data class, so equality, hash code and text are written by hand and depend only on
     * account. The protected constructor leaves account, key and type unset, so they must be
     * assigned before any read, including equals, hashCode, toString and isVisible.
     */
    class AccountSettingsBankCredentials protected constructor() : AccountSectionItem(
        iconResId = null,
        titleResId = 0,
        description = null,
        endActionVisible = false,
        isVisible = false
    ) {
        lateinit var account: LydiaAccount
        override lateinit var key: String
        override lateinit var type: AccountSectionItemType
        override val isInitialized: Boolean
            get() = true

        /**
         * Replaces the false passed to the base: the row is visible only for a BankAccount.
         */
        override val isVisible: Boolean
            get() = account is BankAccount

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountSettingsBankCredentials) return false
            return account == other.account
        }

        override fun hashCode(): Int = account.hashCode()

        override fun toString(): String = NativeHelper.get(24226) + account + ")"
    }
}
