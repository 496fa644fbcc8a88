/*
 * Two withdrawal-cap tabs, monthly then absolute limits, each giving the title string id that
 * LimitTabLayoutCaps requires.
 */
package com.jalbenex.feature.ui.values

import com.jalbenex.feature.limit.impl.R

enum class LimitWithdrawalCaps(override val title: Int) : LimitTabLayoutCaps {
    MONTHLY(R.string.limits_lydia_withdrawal_caps_monthly_title),
    ABSOLUTE_LIMITS(R.string.limits_lydia_withdrawal_caps_absolute_limits_title)
}
