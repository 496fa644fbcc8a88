/*
 * Preconfigures AccountSimpleBlock with bank statement string resources, forwarding title,
 * subtitle and listener unchanged.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View
import androidx.annotation.StringRes

import com.jalbenex.core.R

/**
 * The strings can be overridden, but the listener has no default, so callers must pass it, even as
 * null.
 */
class AccountBankStatementsBlock(
    @StringRes title: Int = R.string.bank_statement_title,
    @StringRes subtitle: Int = R.string.bank_statement_subtitle,
    onClickListener: View.OnClickListener?,
) : AccountSimpleBlock(title, subtitle, onClickListener)
