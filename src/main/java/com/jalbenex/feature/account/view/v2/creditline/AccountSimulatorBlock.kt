/*
 * Declares the simulator entry block: it hands the simulator title and subtitle strings to
 * AccountSimpleBlock, and, unlike the settings and withdrawals blocks, it requires a non-null
 * click listener.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.feature.account.view.v2.common.AccountSimpleBlock

class AccountSimulatorBlock(
    override val titleRes: Int = R.string.credit_line_account_simulator_title,
    override val subtitleRes: Int = R.string.credit_line_account_simulator_subtitle,
    override val clickListener: View.OnClickListener
) : AccountSimpleBlock(titleRes, subtitleRes, clickListener)
