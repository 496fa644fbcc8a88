/*
 * Declares the account display settings block: it passes the display settings title and info
 * strings to AccountSimpleBlock, together with a click listener that may be null.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.feature.account.view.v2.common.AccountSimpleBlock

class AccountSimpleSettingsBlock(
    override val titleRes: Int = R.string.account_activity_display_settings_title,
    override val subtitleRes: Int = R.string.account_activity_display_settings_infos,
    override val clickListener: View.OnClickListener?
) : AccountSimpleBlock(titleRes, subtitleRes, clickListener)
