/*
 * Sends split-account analytics events. Each method wraps the given properties in the matching
 * SplitAccountTrackingEvent subclass and tracks it with the application context.
 */
package com.jalbenex.feature.splitaccount.tracking

import android.content.Context
import com.jalbenex.feature.splitaccount.tracking.properties.SplitAccountTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SplitAccountTrackerImpl @Inject constructor(
    @ApplicationContext val context: Context
) : SplitAccountTracker {

    override fun trackSplitAccountClickedInPopup(reason: SplitAccountTrackingProperties) {
        SplitAccountTrackingEvent.SplitAccountClickedInPopup(reason).track(context)
    }

    override fun trackTransferMoneyClickedInPopup(reason: SplitAccountTrackingProperties) {
        SplitAccountTrackingEvent.TransferMoneyClickedInPopup(reason).track(context)
    }

    /**
     * This method is not declared on SplitAccountTracker, so code that injects the interface
     * cannot call it; only code holding this concrete class can.
     */
    fun trackSplitAccountButtonClicked(reason: SplitAccountTrackingProperties) {
        SplitAccountTrackingEvent.SplitAccountButtonClicked(reason).track(context)
    }
}
