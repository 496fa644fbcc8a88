/*
 * Declares the analytics event sent when the recurring subscriptions screen is reached. It passes
 * the reason and the source to TrackingEvent in a map, and the annotation enables only the
 * amplitude flag.
 */
package com.jalbenex.feature.history.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource

/**
 * Unlike the other event classes here, the payload is non-null with no default, so every subtype
 * must supply one.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
sealed class RecurringSubscriptionsTrackingEvent(
    event: String,
    properties: Any,
) : TrackingEvent(event, properties) {
    /**
     * The map holds two entries: a key fetched from NativeHelper for the reason and the literal
     * key source. With mapOf, a repeated key keeps the later value.
     */
    data class RecurringSubscriptionsScreenOpened(
        val reason: RecurringSubscriptionsScreenTrackingReason,
        val source: RecurringSubscriptionsScreenTrackingSource,
    ) : RecurringSubscriptionsTrackingEvent(
        "recurring_transactions_reached",
        mapOf(
            NativeHelper.getString(1193) to reason,
            "source" to source,
        )
    )
}
