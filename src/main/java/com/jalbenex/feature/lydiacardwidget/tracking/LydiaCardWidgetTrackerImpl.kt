/*
 * Implements the tracker by wrapping the given reason in an order-CTA event and tracking it with
 * the application context.
 */
package com.jalbenex.feature.lydiacardwidget.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LydiaCardWidgetTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : LydiaCardWidgetTracker {

    /**
     * A new event object is built for each click, so every call reports once.
     */
    override fun trackCtaClicked(reasonHomepageCardAccess: String) {
        LydiaCardWidgetTrackingEvent.LCardOrderCtaClicked(
            reasonHomepageCardAccess = reasonHomepageCardAccess
        ).track(context)
    }
}
