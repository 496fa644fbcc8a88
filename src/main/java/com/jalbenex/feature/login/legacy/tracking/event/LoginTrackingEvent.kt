/*
 * Groups the login flow's tracking events into one sealed hierarchy. Each subtype fixes its event
 * name and, where it carries data, builds a matching properties object from its constructor
 * values. Steps without data are singletons, while steps with reasons are data classes, so
 * instances with equal values compare equal.
 */
package com.jalbenex.feature.login.legacy.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.login.legacy.tracking.LoginSecurityTrackingProperties
import com.jalbenex.feature.login.legacy.tracking.LoginStepTrackingProperties
import com.jalbenex.feature.login.legacy.tracking.LoginTrackingProperties
import com.jalbenex.feature.login.legacy.tracking.StartMfpTrackingProperties
import app.strings.O

// The properties are exposed through the override below; the base class receives none.
@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
sealed class LoginTrackingEvent(event: String, override val properties: LoginTrackingProperties? = null) : TrackingEvent(
    event,
    null
) {
    /**
     * Events without data keep properties null through the default argument.
     */
    object LoggedInUser : LoginTrackingEvent(O.a(14445))

    object LoggedPasswordFilled : LoginTrackingEvent(O.a(19251))

    object LoginStart : LoginTrackingEvent(O.a(19234))

    object LoginFormFilled : LoginTrackingEvent(O.a(5872))

    /**
     * The reason alone goes into LoginStepTrackingProperties, and the event name is a literal
     * rather than an O.a call.
     */
    data class LoginPhoneVerification(val reason: String) : LoginTrackingEvent("phone_verif_verified",
        LoginStepTrackingProperties(reason))

    object LoginForgottenPwdClicked : LoginTrackingEvent(O.a(24506))

    object LoginRecoverySent : LoginTrackingEvent(O.a(5524))

    data class StartMfp(val reason: String, val dataFilled: String?) : LoginTrackingEvent("mfp_start",
        StartMfpTrackingProperties(reason, dataFilled))

    data class SecurityAppChosen(val security: String, val reason: String) : LoginTrackingEvent(O.a(9494),
        LoginSecurityTrackingProperties(security, reason))

    /**
     * The named argument sets only reason, so the other LoginSecurityTrackingProperties parameters
     * take their defaults.
     */
    data class SecurityAppCompleted(val reason: String) : LoginTrackingEvent("security_completed",
        LoginSecurityTrackingProperties(reason = reason))
}
