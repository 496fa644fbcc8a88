/*
 * Two past-fees granularity tabs, monthly then annual, each supplying only the title string id
 * that LimitTabLayoutCaps requires.
 */
package com.jalbenex.feature.ui.values

import com.jalbenex.feature.limit.impl.R

enum class LimitPastFeesCaps(override val title: Int) : LimitTabLayoutCaps {
    MONTHLY(R.string.past_fees_segmented_control_granularity_monthly),
    ANNUAL(R.string.past_fees_segmented_control_granularity_yearly)
}
