/*
 * Implements LoginTracker by turning each callback into a LoginTrackingEvent and calling its track
 * with the injected application context; arguments reach the events unchanged.
 */
package com.jalbenex.feature.login.legacy.tracking

import android.content.Context

import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.legacy.tracking.event.LoginTrackingEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class LoginTrackerImpl @Inject constructor(
    @ApplicationContext val context: Context
) : LoginTracker {

    override fun trackSecurityFailure(security: String, reason: String) {
        LoginTrackingEvent.SecurityAppChosen(security, reason).track(context)
    }

    override fun trackLoginStart() {
        LoginTrackingEvent.LoginStart.track(context)
    }

    override fun trackLoginSuccess() {
        LoginTrackingEvent.LoggedInUser.track(context)
    }

    /**
     * dataFilled may be null and is forwarded as is to StartMfp.
     */
    override fun trackDataFilled(reason: String, dataFilled: String?) {
        LoginTrackingEvent.StartMfp(reason, dataFilled).track(context)
    }

    override fun trackPhoneEntered() {
        LoginTrackingEvent.LoggedPasswordFilled.track(context)
    }

    /**
     * Emits the same LoginStart event as trackLoginStart, so these two calls produce identical
     * events.
     */
    override fun trackLoginCancel() {
        LoginTrackingEvent.LoginStart.track(context)
    }

    override fun trackLoginError(reason: String) {
        LoginTrackingEvent.LoginPhoneVerification(reason).track(context)
    }

    override fun trackLoginSkipped(reason: String) {
        LoginTrackingEvent.SecurityAppCompleted(reason).track(context)
    }

}
