/*
 * Lists every account kind offered at creation. Each kind carries a display title, the sub-account
 * type it creates if any, an optional creation toast and an optional emoji. Callers use
 * subAccountType to tell sub-account kinds from the others, and isSpecificUseCase is derived from
 * it: ENVELOPE is a specific use case, while BASIC and SAVINGS are not. toTrackingEvent maps each
 * entry to its tracking value. Several entries share a title resource, so a title alone does not
 * identify an entry.
 */
package com.jalbenex.feature.account.model

import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

/**
 * The kinds of account a member can pick when creating one. subAccountType is null for the kinds
 * that are not a sub-account (savings, invest, credit line, external bank account).
 */
enum class SubAccountCategoryItem(
    val title: StringOrRes,
    val subAccountType: SubAccount.AccountType?,
    @StringRes val confirmationCreationToast: Int? = null,
    val emoji: StringOrRes? = null,
) {
    /**
     * The only sub-account kind for which isSpecificUseCase is false.
     */
    BASIC(StringOrRes.of(R.string.pots_creation_screen_basic_type_title), SubAccount.AccountType.BASIC),
    SHARED(StringOrRes.of(R.string.pots_creation_screen_duo_type_title), SubAccount.AccountType.SHARED),
    GROUP(StringOrRes.of(R.string.pots_creation_screen_group_type_title), SubAccount.AccountType.GROUP),
    ENVELOPE(StringOrRes.of(R.string.pots_creation_screen_envelope_type_title), SubAccount.AccountType.ENVELOPE),
    /**
     * Uses the same title resource as ENVELOPE; only subAccountType and the tracking value tell
     * the two apart.
     */
    BUDGET(StringOrRes.of(R.string.pots_creation_screen_envelope_type_title), SubAccount.AccountType.BUDGET),
    /**
     * The only entry with a confirmationCreationToast; every other entry keeps the null default.
     */
    PROJECT(
        StringOrRes.of(R.string.project_pots_title),
        SubAccount.AccountType.PROJECT,
        confirmationCreationToast = R.string.create_project_success_title
    ),
    /**
     * Shares its title resource with SOCIAL_MONEYPOT; the two differ in subAccountType and
     * tracking value.
     */
    MONEY_POT(StringOrRes.of(R.string.pots_creation_screen_lydia_moneypot_type_title), SubAccount.AccountType.MONEY_POT),
    SOCIAL_MONEYPOT(StringOrRes.of(R.string.pots_creation_screen_lydia_moneypot_type_title), SubAccount.AccountType.SOCIAL_MONEYPOT),
    /**
     * With a null subAccountType, this entry and every entry below it give false from
     * isSpecificUseCase.
     */
    BANK_ACCOUNT(StringOrRes.of(R.string.pots_creation_screen_external_account_type_title), null),
    SAVINGS(StringOrRes.of(R.string.remunerated_savings_account_title), null),
    INVEST(StringOrRes.of(R.string.invest_account_chip_page_standalone_title), null),
    CREDIT_LINE(StringOrRes.of(R.string.credit_account_chip_page_standalone_title), null),
    /**
     * The five credit line states below reuse CREDIT_LINE's title and null type, so they look
     * identical in any list built from title alone.
     */
    CREDIT_LINE_STARTED(StringOrRes.of(R.string.credit_account_chip_page_standalone_title), null),
    CREDIT_LINE_PROCESSING(StringOrRes.of(R.string.credit_account_chip_page_standalone_title), null),
    CREDIT_LINE_SUSPENDED(StringOrRes.of(R.string.credit_account_chip_page_standalone_title), null),
    CREDIT_LINE_CLOSED(StringOrRes.of(R.string.credit_account_chip_page_standalone_title), null),
    CREDIT_LINE_WAITING_FOR_DOCUMENTS(StringOrRes.of(R.string.credit_account_chip_page_standalone_title), null);

    /** The line under a category row's title in the account list. */
    val subTitle: StringOrRes get() = StringOrRes.of(R.string.sub_account_category_subtitle)

    /** The call to action of a category row in the account list. */
    @get:StringRes
    val button: Int get() = R.string.sub_account_category_button

    /**
     * A specific use case is a sub-account kind other than the plain one: its title names the
     * account well enough to prefill the name field.
     */
    fun isSpecificUseCase(): Boolean = subAccountType != null && subAccountType != SubAccount.AccountType.BASIC

    /**
     * Because the when is an expression over the enum, it must be exhaustive: adding an entry will
     * not compile until a branch maps it.
     */
    fun toTrackingEvent(): AccountTrackingEvent.SubAccountCategoryItem = when (this) {
        BASIC -> AccountTrackingEvent.SubAccountCategoryItem.BASIC
        SHARED -> AccountTrackingEvent.SubAccountCategoryItem.SHARED
        GROUP -> AccountTrackingEvent.SubAccountCategoryItem.GROUP
        ENVELOPE -> AccountTrackingEvent.SubAccountCategoryItem.ENVELOPE
        BUDGET -> AccountTrackingEvent.SubAccountCategoryItem.BUDGET
        PROJECT -> AccountTrackingEvent.SubAccountCategoryItem.PROJECT
        MONEY_POT -> AccountTrackingEvent.SubAccountCategoryItem.MONEY_POT
        SOCIAL_MONEYPOT -> AccountTrackingEvent.SubAccountCategoryItem.SOCIAL_MONEYPOT
        BANK_ACCOUNT -> AccountTrackingEvent.SubAccountCategoryItem.BANK_ACCOUNT
        SAVINGS -> AccountTrackingEvent.SubAccountCategoryItem.SAVINGS
        INVEST -> AccountTrackingEvent.SubAccountCategoryItem.INVEST
        // All six credit line states collapse into a single CREDIT_LINE tracking value, so
        // tracking cannot tell them apart.
        CREDIT_LINE,
        CREDIT_LINE_STARTED,
        CREDIT_LINE_PROCESSING,
        CREDIT_LINE_SUSPENDED,
        CREDIT_LINE_CLOSED,
        CREDIT_LINE_WAITING_FOR_DOCUMENTS -> AccountTrackingEvent.SubAccountCategoryItem.CREDIT_LINE
    }
}
