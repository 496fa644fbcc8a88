/*
 * Implements the bottom-sheet tracker by building a shown event for the given reason and tracking
 * it with the injected application context.
 */
package com.jalbenex.feature.kyc.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The KycBottomSheetTracker implementation.
 * */
class KycBottomSheetTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : KycBottomSheetTracker {

    override fun track(reason: IdvBottomSheetReason) {
        IdvBottomSheetTrackingEvent.HomeWidgetIdvBottomSheetShown(reason = reason).track(context)
    }
}
