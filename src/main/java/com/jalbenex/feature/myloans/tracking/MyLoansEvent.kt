/*
 * Sealed hierarchy of my-loans TrackingEvents. The opened event carries source and reason
 * properties, and the profile-loan event has none.
 */
package com.jalbenex.feature.myloans.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import app.strings.NativeHelper

sealed class MyLoansEvent(eventName: String, eventProperties: Any? = null) :
    TrackingEvent(eventName, eventProperties) {
    /**
     * Null source or reason values still go into the property map as null entries.
     */
    data class MyLoansOpened(
        val source: String? = null,
        val reason: String? = null,
    ) : MyLoansEvent(
        eventName = "enters_credit_manage",
        eventProperties = mapOf(
            NativeHelper.a(10323) to source,
            "reason" to reason,
        ),
    )

    object ProfileLoanOpened : MyLoansEvent(NativeHelper.a(14642))
}
