/*
 * Kinds of loan-limit option, each carrying string resource ids for a title and an optional
 * subtitle.
 */
package com.jalbenex.feature.credit.model

import androidx.annotation.StringRes
import com.jalbenex.core.R

enum class InstantLoanLimitOptionType(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int? = null,
) {
    /**
     * The two upgrade options share a title and differ only in subtitle.
     */
    UPGRADE_ALLOWED(
        R.string.instant_loan_limit_option_upgrade_title,
        R.string.instant_loan_limit_option_upgrade_subtitle,
    ),
    UPGRADE_NOT_ALLOWED(
        R.string.instant_loan_limit_option_upgrade_title,
        R.string.instant_loan_limit_option_upgrade_not_allowed_subtitle,
    ),
    LYDIA_PLAN(
        R.string.instant_loan_limit_option_lydia_plan,
        R.string.instant_loan_limit_option_lydia_plan_subtitle,
    ),
    /**
     * The only constant without a subtitle: its subtitleResId is the null default, which callers
     * must handle before resolving it.
     */
    STANDARD(
        R.string.instant_loan_limit_option_lydia_standard,
    ),
}
