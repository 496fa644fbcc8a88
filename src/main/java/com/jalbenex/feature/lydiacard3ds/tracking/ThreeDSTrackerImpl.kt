/*
 * Reports 3-D Secure screen events to analytics by building a ThreeDSTrackingEvent and calling
 * track on it with the injected context. trackThreeDSEvent always records a need-auth event first.
 * If the request's remaining duration is zero or negative, it then records a date-expired event.
 * That event carries the server creation string, the locally parsed creation date and the device's
 * current time.
 */
package com.jalbenex.feature.lydiacard3ds.tracking

import android.content.Context
import com.jalbenex.core.extension.printServerDateNoTimeZone
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSCancelTrackingProperties
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSCancelTrackingReason
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.lydiacard3ds.tracking.properties.ThreeDSDateExpiredTrackingProperties
import com.jalbenex.feature.lydiacard3ds.tracking.properties.ThreeDSReasonTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.LocalDateTime

/**
 * The application context is stored once and passed to every track call.
 */
class ThreeDSTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ThreeDSTracker {

    /**
     * Sends the screen-displayed event tagged with the given reason.
     */
    override fun trackEvent(reason: ThreeDSTrackingReason) = ThreeDSTrackingEvent.Opened(
        properties = ThreeDSReasonTrackingProperties(reason = reason),
    ).track(context = context)

    override fun trackThreeDSEvent(
        threeDS: ThreeDS,
        reason: ThreeDSTrackingReason,
    ) {
        // This is sent before the expiry check, so it goes out for every request, whether or not
        // it has expired.
        trackNeedAuth(reason = reason)
        // An expired request also reports the server, mobile and current dates
        if (threeDS.durationMillis <= 0f) {
            val createdAt = threeDS.createdAt
            // The parsed creation date is converted to a Joda LocalDateTime and printed with the
            // same helper as the current time, so the two strings use one format.
            val mobileCreatedAt = threeDS.parsedCreatedAt.run(LocalDateTime::fromDateFields).printServerDateNoTimeZone()
            // Calendar.getInstance reads the device clock in its default time zone, and
            // fromCalendarFields keeps those local field values.
            val userDate = Calendar.getInstance().run(LocalDateTime::fromCalendarFields).printServerDateNoTimeZone()
            trackDateExpired(createdAt, mobileCreatedAt, userDate)
        }
    }

    /**
     * All three arguments are taken as already formatted strings and are passed through unchanged.
     */
    fun trackDateExpired(
        createdAt: String,
        mobileCreatedAt: String,
        userDate: String,
    ) = ThreeDSTrackingEvent.DateExpired(
        properties = ThreeDSDateExpiredTrackingProperties(
            createdAt = createdAt,
            mobileCreatedAt = mobileCreatedAt,
            userDate = userDate,
        ),
    ).track(context = context)

    fun trackNeedAuth(reason: ThreeDSTrackingReason) = ThreeDSTrackingEvent.NeedAuth(
        properties = ThreeDSReasonTrackingProperties(reason = reason),
    ).track(context = context)

    /**
     * The cancel reason uses its own properties type, unlike the other events, which share one
     * reason payload.
     */
    override fun trackCancel(reason: ThreeDSCancelTrackingReason) = ThreeDSTrackingEvent.Cancelled(
        properties = ThreeDSCancelTrackingProperties(reason = reason),
    ).track(context = context)
}
