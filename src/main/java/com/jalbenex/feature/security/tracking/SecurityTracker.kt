/*
 * Turns security-screen user actions into tracking events and sends each one with the injected
 * application context. Each method builds one SecurityTrackingEvent, wrapping its argument in that
 * event's Properties class where it has one, and then calls track on it. As a singleton, one
 * instance serves the whole app.
 */
package com.jalbenex.feature.security.tracking

import android.content.Context
import com.jalbenex.feature.security.api.SecurityTrackingSource
import com.jalbenex.feature.security.tracking.model.SecurityTrackingChoice
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurityTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The choice is wrapped in Properties, so it travels in the event payload rather than in the
     * event name.
     */
    fun trackAuthenticationAtAppOpeningUpdated(choice: SecurityTrackingChoice) {
        SecurityTrackingEvent.ProfileAuthenticationAtAppOpeningUpdated(
            properties = SecurityTrackingEvent.ProfileAuthenticationAtAppOpeningUpdated.Properties(
                choice = choice,
            ),
        ).track(context)
    }

    fun trackBlockAccountClicked() {
        // This event has no properties, so the shared object instance is tracked directly.
        SecurityTrackingEvent.ProfileBlockAccountClicked.track(context)
    }

    fun trackPinOverPasswordUpdated(choice: SecurityTrackingChoice) {
        SecurityTrackingEvent.ProfilePinOverPasswordUpdated(
            properties = SecurityTrackingEvent.ProfilePinOverPasswordUpdated.Properties(
                choice = choice,
            ),
        ).track(context)
    }

    fun trackSecurityOpened(securityTrackingSource: SecurityTrackingSource) {
        SecurityTrackingEvent.ProfileSecurityOpened(
            properties = SecurityTrackingEvent.ProfileSecurityOpened.Properties(
                securityTrackingSource = securityTrackingSource,
            ),
        ).track(context)
    }
}
