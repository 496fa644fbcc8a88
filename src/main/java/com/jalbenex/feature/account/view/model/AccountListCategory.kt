/*
 * Lists the account-list categories. Each one carries its ordered sub-account suggestions,
 * optional ads and an optional feature-flipping value. toTrackingEvent maps each category to a
 * chip tracking value.
 */
package com.jalbenex.feature.account.view.model

import com.jalbenex.core.featureflipping.credit.CreditLineFlipping
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

enum class AccountListCategory(
    val suggestionsForAccountsList: List<SubAccountCategorySuggestion>,
    val ads: List<SubAccountCategoryAd> = emptyList(),
    val featureFlipping: FeatureFlipping? = null,
) {
    /**
     * The only category with several suggestions: five, in a fixed order.
     */
    DEFAULT(
        suggestionsForAccountsList = listOf(
            SubAccountCategorySuggestion.GROUP,
            SubAccountCategorySuggestion.BUDGET,
            SubAccountCategorySuggestion.PROJECT,
            SubAccountCategorySuggestion.SOCIAL_MONEYPOT,
            SubAccountCategorySuggestion.BASIC
        )
    ),
    REMUNERATED_SAVINGS(
        suggestionsForAccountsList = listOf(SubAccountCategorySuggestion.SAVINGS)
    ),
    INVEST(
        suggestionsForAccountsList = listOf(SubAccountCategorySuggestion.INVEST)
    ),
    /**
     * The only category here that sets ads and a feature-flipping value, CreditLineFlipping.
     */
    CREDIT(
        suggestionsForAccountsList = listOf(SubAccountCategorySuggestion.CREDIT_LINE),
        ads = listOf(SubAccountCategoryAd.CREDIT_INSTANT_LOAN),
        featureFlipping = CreditLineFlipping,
    ),
    ;

    /**
     * The when has no else branch, so a new constant won't compile until it is mapped. DEFAULT
     * maps to ALL, not to a DEFAULT value.
     */
    fun toTrackingEvent(): AccountTrackingEvent.ChipAccountsCategory = when (this) {
        DEFAULT -> AccountTrackingEvent.ChipAccountsCategory.ALL
        INVEST -> AccountTrackingEvent.ChipAccountsCategory.INVEST
        CREDIT -> AccountTrackingEvent.ChipAccountsCategory.CREDIT
        REMUNERATED_SAVINGS -> AccountTrackingEvent.ChipAccountsCategory.SAVINGS
    }
}
