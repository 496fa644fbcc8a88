/*
 * Declares the withdrawals settings block. It forwards the withdrawals title and subtitle strings
 * and a nullable click listener to AccountSimpleBlock, and callers can replace either string
 * through the default parameters.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.feature.account.view.v2.common.AccountSimpleBlock

class AccountWithdrawalsBlock(
    override val titleRes: Int = R.string.credit_line_account_withdrawals_settings_title,
    override val subtitleRes: Int = R.string.credit_line_account_withdrawals_settings_subtitle,
    override val clickListener: View.OnClickListener?
) : AccountSimpleBlock(titleRes, subtitleRes, clickListener)
