/*
 * Tracking event named onboarding_start_free_version whose only property, option, holds the
 * choice's code. The annotation enables Amplitude and Braze and disables the other listed
 * destinations.
 */
package com.jalbenex.feature.home.welcome.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(amplitude = true, braze = true, appsFlyer = false, rudderStack = false, vero = false)
data class WelcomingOnBoardingStartFreeVersionEvent(val choice: WelcomingOnBoardingChoice) :
    TrackingEvent("onboarding_start_free_version", mapOf("option" to choice.code)) {

    enum class WelcomingOnBoardingChoice(val code: String) {
        OK("ok"),
        LYDIA_PLANS("lydia_plans"),
    }
}
