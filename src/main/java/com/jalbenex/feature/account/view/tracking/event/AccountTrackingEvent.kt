/*
 * Defines the analytics events raised around accounts, each a subclass of the open
 * AccountTrackingEvent, which hands an event name and a payload straight to TrackingEvent. Most
 * events are data classes with a nested Properties class that fixes the payload shape, and
 * @SerializedName sets the snake_case keys and lowercase enum strings Gson writes. A few events
 * are objects with no payload whose name comes from NativeHelper.getString with a numeric key. The
 * enums at the end supply the values put into those payloads, and AccountType.fromAccount turns an
 * account model into the value callers place under account_type.
 */
package com.jalbenex.feature.account.view.tracking.event

import android.os.Parcelable

import app.strings.NativeHelper

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.iban.tracking.IbanTracker

import kotlinx.parcelize.Parcelize

/**
 * Base of every event here: name and payload pass to TrackingEvent unchanged, and properties
 * defaults to null, which the object events below rely on.
 */
@TrackingEventOptions(appsFlyer = false, vero = false)
open class AccountTrackingEvent(override val eventName: String, override val properties: Any? = null) : TrackingEvent(eventName, properties) {

    /**
     * As a data class, two instances with equal Properties are equal. Its payload mixes
     * AccountFlow from this file with IbanTracker.Reason from the IBAN tracking code.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class LydiaIbanActivatedV2(override val properties: Properties) : AccountTrackingEvent("lydia-iban-activated-v2", properties) {
        /**
         * accountId is a String here, while the sub-account events below carry a Long. A payload
         * with accountFlow = AccountFlow.IBAN_WIDGET is written by Gson with flow set to
         * "iban_widget".
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: String,
            @SerializedName("flow") val accountFlow: AccountFlow,
            @SerializedName("reason") val reason: IbanTracker.Reason,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class CreateSubAccountClicked(override val properties: Properties) : AccountTrackingEvent("create_sub_account_clicked", properties) {
        /**
         * reason is a free String rather than the Reason enum, so whatever text the caller passes
         * goes out as is. isLocked is written under the key locked.
         */
        data class Properties(
            @SerializedName("reason") val reason: String,
            @SerializedName("locked") val isLocked: Boolean,
        )
    }

    /**
     * A plain class, not a data class: its properties parameter is not redeclared here, so readers
     * reach the payload only through the base property typed Any?.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
    class CloseAccountClicked(properties: Properties) : AccountTrackingEvent("close_account_clicked", properties) {
        /**
         * nbOfMembers is text, so callers format the count themselves, for example "3", unlike the
         * Int used by OnContributorsClicked. accountType is nullable, which accepts a null result
         * from AccountType.fromAccount.
         */
        data class Properties(
            @SerializedName("nb_of_members") val nbOfMembers: String,
            @SerializedName("account_type") val accountType: AccountType?,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
    class LeaveAccountClicked(properties: Properties) : AccountTrackingEvent("leave_account_clicked", properties) {
        /**
         * Same shape as CloseAccountClicked.Properties but a separate type, so a payload built for
         * one event does not type-check for the other.
         */
        data class Properties(
            @SerializedName("nb_of_members") val nbOfMembers: String,
            @SerializedName("account_type") val accountType: AccountType?,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class SubAndBankAccountClicked(override val properties: Properties) : AccountTrackingEvent("sub_and_link_account_clicked", properties) {
        /**
         * accountCount goes out as sub_account_count and subAccountCategoryItem as use_case. Null
         * category or use_case fields are left out of the JSON under Gson's default settings.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType?,
            @SerializedName("reason") val reason: Reason,
            @SerializedName("sub_account_count") val accountCount: Int,
            @SerializedName("category") val category: ChipAccountsCategory?,
            @SerializedName("use_case") val subAccountCategoryItem: SubAccountCategoryItem?,
        )
    }

    /**
     * Kotlin builds an object on first access, so NativeHelper.getString(888) runs once at that
     * point and its result stays the event name for the rest of the process. No properties are
     * passed, so the payload is null.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object AccountsKnowMoreSavingsClicked : AccountTrackingEvent(NativeHelper.getString(888))

    data class SubAccountObjectiveUpdated(override val properties: Properties) : AccountTrackingEvent(
        "sub_account_objective_updated",
        properties
    ) {
        /**
         * objectiveAmount is nullable, so an update can be reported without a target amount.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType,
            @SerializedName("current_balance") val currentBalance: Float,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: Long,
            @SerializedName("objective_amount") val objectiveAmount: Int?,
        )
    }

    data class SubAccountObjectiveDeleted(override val properties: Properties) : AccountTrackingEvent(
        "sub_account_objective_deleted",
        properties
    ) {
        /**
         * lastObjective is written under the same objective_amount key as the other objective
         * events, so every objective event reports the amount under one name.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType,
            @SerializedName("current_balance") val currentBalance: Float,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: Long,
            @SerializedName("objective_amount") val lastObjective: Int?,
        )
    }

    data class SubAccountObjectiveReached(override val properties: Properties) : AccountTrackingEvent(
        "sub_account_objective_reached",
        properties
    ) {
        /**
         * Same five fields and keys as SubAccountObjectiveUpdated. Only the event name tells the
         * two apart.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType,
            @SerializedName("current_balance") val currentBalance: Float,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: Long,
            @SerializedName("objective_amount") val objectiveAmount: Int?,
        )
    }

    data class SubAccountObjectiveSet(override val properties: Properties) : AccountTrackingEvent("sub_account_objective_set", properties) {
        /**
         * Adds reason as an ObjectiveReason, which distinguishes CREATION from LATER.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType,
            @SerializedName("current_balance") val currentBalance: Float,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: Long,
            @SerializedName("objective_amount") val objectiveAmount: Int?,
            @SerializedName("reason") val reason: ObjectiveReason,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class SubAccountCreated(override val properties: Properties) : AccountTrackingEvent("sub_account_created", properties) {
        /**
         * budgetSet, dateSet and urlCagnotte are nullable and are left out of the JSON when null
         * under Gson defaults. accountId is a Long, matching the objective events.
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("use_case") val subAccountCategoryItem: SubAccountCategoryItem?,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: Long,
            @SerializedName("budget_set") val budgetSet: Int?,
            @SerializedName("date_set") val dateSet: Int?,
            @SerializedName("url_cagnotte") val urlCagnotte: String?,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class SubAccountBudgetAmountSet(override val properties: Properties) : AccountTrackingEvent("sub_account_budget_amount_set", properties) {
        /**
         * newBudget is a Float, and reason takes the shared Reason enum, for example
         * Reason.EDITION written as "edition".
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("use_case") val subAccountCategoryItem: SubAccountCategoryItem?,
            @SerializedName("reason") val reason: Reason,
            @SerializedName("new_budget") val newBudget: Float,
            @SerializedName("account_name") val accountName: String,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class SubAccountBudgetDateSet(override val properties: Properties) : AccountTrackingEvent("sub_account_budget_date_set", properties) {
        /**
         * accountName is nullable here, unlike in SubAccountBudgetAmountSet. newDate is an Int.
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("use_case") val subAccountCategoryItem: SubAccountCategoryItem?,
            @SerializedName("reason") val reason: Reason,
            @SerializedName("new_date") val newDate: Int,
            @SerializedName("account_name") val accountName: String?,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class SubAccountBudgetDeleted(override val properties: Properties) : AccountTrackingEvent("sub_account_budget_deleted", properties) {
        /**
         * Carries only the type, name and id of the account, with no amount.
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("account_id") val accountId: Long,
        )
    }

    // Online Page
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class OnlinePageIsActivated(override val properties: Properties) : AccountTrackingEvent("sub_account_url_activated", properties) {
        /**
         * Pairs the account type with the Reason value for where the action started, for example
         * ACCOUNTS_TAB written as "accounts_tab".
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("reason") val reason: Reason,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    class OnlinePageIsDisabled protected constructor() : AccountTrackingEvent("") {
        /**
         * lateinit: the payload must be assigned before equals, hashCode or toString runs, because
         * reading it unassigned throws UninitializedPropertyAccessException.
         */
        override lateinit var properties: Properties

        /**
         * Equality depends only on the payload: two instances whose Properties hold the same
         * accountType are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnlinePageIsDisabled) return false
            return properties == other.properties
        }

        /**
         * Derived from the payload alone, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = properties.hashCode()

        /**
         * Joins NativeHelper.getString(11373), the payload's own toString and a closing
         * parenthesis.
         */
        override fun toString(): String = NativeHelper.getString(11373) + properties + ")"

        /**
         * accountType is a var, and hashCode is derived from it, so changing it after the event is
         * in a hash-based set or map stops lookups from finding it.
         */
        data class Properties(@SerializedName("account_type") var accountType: AccountType) {
            override fun toString(): String = NativeHelper.getString(8279) + accountType + ")"
        }
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class OnCashInClicked(override val properties: Properties) : AccountTrackingEvent("sub_account_participation_clicked", properties) {
        /**
         * One field, written by Gson under account_type.
         */
        data class Properties(@SerializedName("account_type") val type: AccountType)
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class OnContributorsClicked(override val properties: Properties) : AccountTrackingEvent("contributors_clicked", properties) {
        /**
         * nbMember is an Int, written under nb_member.
         */
        data class Properties(
            @SerializedName("account_type") val accountType: AccountType,
            @SerializedName("nb_member") val nbMember: Int,
        )
    }

    object MainAccountTransferMoneyCtaClicked : AccountTrackingEvent(NativeHelper.getString(17618))

    /**
     * Payload-free event whose name comes from NativeHelper.getString(21152) on first access.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object AccountsCashbackClicked : AccountTrackingEvent(NativeHelper.getString(21152))

    /**
     * Payload-free event whose name comes from NativeHelper.getString(580) on first access.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object AccountsBudgetManagementClicked : AccountTrackingEvent(NativeHelper.getString(580))

    /**
     * Payload-free event whose name comes from NativeHelper.getString(15224) on first access.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object AccountsArchivedClicked : AccountTrackingEvent(NativeHelper.getString(15224))

    /**
     * Payload-free event whose name comes from NativeHelper.getString(7387) on first access.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object AccountsUseMoneyPotClicked : AccountTrackingEvent(NativeHelper.getString(7387))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class SharedAccParticipantInvited(override val properties: Properties) : AccountTrackingEvent(
        "shared_acc_participant_invited",
        properties
    ) {
        /**
         * type is required while use_case may be null.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType,
            @SerializedName("use_case") val subAccountCategoryItem: SubAccountCategoryItem?,
        )
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class PendingAccountAnswered(override val properties: Properties) : AccountTrackingEvent("shared_acc_invite_answered", properties) {
        /**
         * type is nullable, and answerStatus is always present.
         */
        data class Properties(
            @SerializedName("account_type") val type: AccountType?,
            @SerializedName("answer_status") val answerStatus: AnswerStatus,
        )

        /**
         * Gson writes ACCEPTED as "accepted" and REFUSED as "refused".
         */
        enum class AnswerStatus {
            @SerializedName("accepted")
            ACCEPTED,

            @SerializedName("refused")
            REFUSED,
        }
    }


    @Parcelize
    data class SubAccountEventTrackerParams(
        val reason: Reason,
        val type: AccountType? = null,
        val category: ChipAccountsCategory? = null,
        val subAccountCategoryItem: SubAccountCategoryItem? = null,
    ) : Parcelable


    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    class SubAccountBudgetFlowEnd protected constructor() : AccountTrackingEvent("") {
        /**
         * Same rule as OnlinePageIsDisabled: choice must be assigned before equals, hashCode or
         * toString is called.
         */
        override lateinit var properties: Properties

        /**
         * Two flow-end events are equal when their Properties hold the same choice.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubAccountBudgetFlowEnd) return false
            return properties == other.properties
        }

        override fun hashCode(): Int = properties.hashCode()

        /**
         * Joins NativeHelper.getString(3363), the payload's toString and ")". That payload string
         * is built the same way from NativeHelper.getString(5729).
         */
        override fun toString(): String = NativeHelper.getString(3363) + properties + ")"

        /**
         * choice is a var, so changing it alters hashCode and equality for any instance already
         * stored in a hashed collection.
         */
        data class Properties(
            @SerializedName("choice") var choice: EnvelopeEndFlowChoice,
        ) {
            override fun toString(): String = NativeHelper.getString(5729) + choice + ")"
        }
    }

    /**
     * Used as the flow field of LydiaIbanActivatedV2. For example, AT_CREATION is written as
     * "at_creation".
     */
    enum class AccountFlow {
        @SerializedName("at_creation")
        AT_CREATION,

        @SerializedName("later")
        LATER,

        @SerializedName("iban_widget")
        IBAN_WIDGET,
    }

    /**
     * Values written under account_type. AccountType.fromAccount never returns MAIN_BANK_ACCOUNT
     * or SAFETY_MATTRESS, so callers must set those two directly.
     */
    enum class AccountType {
        @SerializedName("main_account")
        MAIN_ACCOUNT,

        @SerializedName("money_pot")
        MONEY_POT,

        @SerializedName("joint_account")
        JOINT_ACCOUNT,

        @SerializedName("piggy_bank")
        PIGGY_BANK,

        @SerializedName("basic")
        BASIC,

        @SerializedName("social_moneypot")
        SOCIAL_MONEYPOT,

        @SerializedName("group")
        GROUP,

        @SerializedName("shared")
        SHARED,

        @SerializedName("envelope")
        ENVELOPE,

        @SerializedName("budget")
        BUDGET,

        @SerializedName("saving")
        SAVING,

        @SerializedName("credit_line")
        CREDIT_LINE,

        @SerializedName("bank_account")
        BANK_ACCOUNT,

        @SerializedName("project")
        PROJECT,

        @SerializedName("social_wallet")
        SOCIAL_WALLET,

        @SerializedName("main_bank_account")
        MAIN_BANK_ACCOUNT,

        @SerializedName("safety_mattress")
        SAFETY_MATTRESS;

        /**
         * Checks run in order and the first matching type wins. A MainAccount gives MAIN_ACCOUNT,
         * and a SavingAccount gives SAVING.
         */
        companion object {
            // Maps an account model to its tracking type; null when it has no tracking counterpart.
            fun fromAccount(account: AccountV2): AccountType? = when (account) {
                is MainAccount -> MAIN_ACCOUNT
                is SubAccount -> when (account.accountType) {
                    // Sub-accounts map one to one by name, for example
                    // SubAccount.AccountType.ENVELOPE gives ENVELOPE. Any sub-account type not
                    // listed here falls to the else branch.
                    SubAccount.AccountType.PIGGY_BANK -> PIGGY_BANK
                    SubAccount.AccountType.BASIC -> BASIC
                    SubAccount.AccountType.MONEY_POT -> MONEY_POT
                    SubAccount.AccountType.SOCIAL_MONEYPOT -> SOCIAL_MONEYPOT
                    SubAccount.AccountType.JOINT_ACCOUNT -> JOINT_ACCOUNT
                    SubAccount.AccountType.GROUP -> GROUP
                    SubAccount.AccountType.SHARED -> SHARED
                    SubAccount.AccountType.ENVELOPE -> ENVELOPE
                    SubAccount.AccountType.BUDGET -> BUDGET
                    SubAccount.AccountType.PROJECT -> PROJECT
                    SubAccount.AccountType.SOCIAL_WALLET -> SOCIAL_WALLET
                    else -> null
                }
                is BankAccount -> BANK_ACCOUNT
                is SavingAccount -> SAVING
                is CreditLineAccount -> CREDIT_LINE
                else -> null
            }
        }
    }

    /**
     * Used as the category of SubAndBankAccountClicked and SubAccountEventTrackerParams. ALL is
     * written as "all".
     */
    enum class ChipAccountsCategory {
        @SerializedName("all")
        ALL,

        @SerializedName("savings")
        SAVINGS,

        @SerializedName("invest")
        INVEST,

        @SerializedName("credit")
        CREDIT,
    }

    /**
     * The choice in SubAccountBudgetFlowEnd. For example, CREATE_ANOTHER is written as
     * "create_another".
     */
    enum class EnvelopeEndFlowChoice {
        @SerializedName("top_up")
        TOP_UP,

        @SerializedName("create_another")
        CREATE_ANOTHER,

        @SerializedName("later")
        LATER,

        @SerializedName("dismiss")
        DISMISS,
    }

    /**
     * Separate from Reason and used only by SubAccountObjectiveSet.
     */
    enum class ObjectiveReason {
        @SerializedName("creation")
        CREATION,

        @SerializedName("later")
        LATER,
    }

    /**
     * Shared by several events and by SubAccountEventTrackerParams. Each constant is written as
     * its lowercase serialized name, for example ACCOUNT_SELECTOR as "account_selector".
     */
    enum class Reason {
        @SerializedName("carousel")
        CAROUSEL,

        @SerializedName("all_account")
        ALL_ACCOUNT,

        @SerializedName("plus")
        PLUS,

        @SerializedName("banner")
        BANNER,

        @SerializedName("sponsorship")
        SPONSORSHIP,

        @SerializedName("other")
        OTHER,

        @SerializedName("portfolio")
        PORTFOLIO,

        @SerializedName("social_trading")
        SOCIAL_TRADING,

        @SerializedName("settings")
        SETTINGS,

        @SerializedName("account_view")
        ACCOUNT_VIEW,

        @SerializedName("card_tab")
        CARD_TAB,

        @SerializedName("url")
        URL,

        @SerializedName("accounts_tab")
        ACCOUNTS_TAB,

        @SerializedName("pop_up")
        POP_UP,

        @SerializedName("icon")
        ICON,

        @SerializedName("cta")
        CTA,

        @SerializedName("deeplink")
        DEEPLINK,

        @SerializedName("suggestion")
        SUGGESTION,

        @SerializedName("account")
        ACCOUNT,

        @SerializedName("creation")
        CREATION,

        @SerializedName("edition")
        EDITION,

        @SerializedName("profile")
        PROFILE,

        @SerializedName("profile_tab")
        PROFILE_TAB,

        @SerializedName("account_tab")
        ACCOUNT_TAB,

        @SerializedName("account_selector")
        ACCOUNT_SELECTOR,

        @SerializedName("home_page")
        HOME_PAGE,

        @SerializedName("sumeria_plus_onboarding")
        SUMERIA_PLUS_ONBOARDING,

        @SerializedName("sumeria_plus_projects_list")
        SUMERIA_PLUS_PROJECTS_LIST,
    }

    /**
     * DEEPLINK is written as "deeplink" and APP as "app".
     */
    enum class Source {
        @SerializedName("deeplink")
        DEEPLINK,

        @SerializedName("app")
        APP,
    }

    /**
     * Written under use_case. Several names overlap AccountType but belong to a separate type, so
     * the two enums are not interchangeable. For example, SubAccountCategoryItem.PIGGY_BANK is not
     * AccountType.PIGGY_BANK, although both are written as "piggy_bank".
     */
    enum class SubAccountCategoryItem {
        @SerializedName("joint_account")
        JOINT_ACCOUNT,

        @SerializedName("money_pot")
        MONEY_POT,

        @SerializedName("piggy_bank")
        PIGGY_BANK,

        @SerializedName("envelope")
        ENVELOPE,

        @SerializedName("budget")
        BUDGET,

        @SerializedName("group")
        GROUP,

        @SerializedName("shared")
        SHARED,

        @SerializedName("bank_account")
        BANK_ACCOUNT,

        @SerializedName("couple")
        COUPLE,

        @SerializedName("holidays_group")
        HOLIDAYS_GROUP,

        @SerializedName("credit_line")
        CREDIT_LINE,

        @SerializedName("savings")
        SAVINGS,

        @SerializedName("invest")
        INVEST,

        @SerializedName("basic")
        BASIC,

        @SerializedName("social_moneypot")
        SOCIAL_MONEYPOT,

        @SerializedName("project")
        PROJECT,

        @SerializedName("budget_pot")
        BUDGET_POT,

        @SerializedName("project_pot")
        PROJECT_POT,
    }

    /**
     * An empty companion still creates AccountTrackingEvent.Companion, which can serve as a
     * receiver for extension functions.
     */
    companion object
}
