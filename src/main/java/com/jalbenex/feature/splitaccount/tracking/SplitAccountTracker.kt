/*
 * Analytics contract for the two popup clicks, each reported with the split-account properties.
 */
package com.jalbenex.feature.splitaccount.tracking

import com.jalbenex.feature.splitaccount.tracking.properties.SplitAccountTrackingProperties

interface SplitAccountTracker {
    fun trackSplitAccountClickedInPopup(reason: SplitAccountTrackingProperties)
    fun trackTransferMoneyClickedInPopup(reason: SplitAccountTrackingProperties)
}
