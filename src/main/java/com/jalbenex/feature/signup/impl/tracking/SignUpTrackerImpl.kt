/*
 * Implements SignUpTracker by turning each call into one SignUpTrackingEvent and calling its track
 * method with the injected context. Most methods send a fixed event or wrap their arguments
 * unchanged. The class keeps no mutable state, so calls can come in any order. Only the
 * fourth-step method reads shared preferences, where it pulls stored install-campaign values to
 * fill the signed-up event.
 */
package com.jalbenex.feature.signup.impl.tracking

import android.content.Context
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.home.CampaignInstall
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.signup.impl.tracking.event.SignUpTrackingEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SignUpTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: SharedPreferencesManager
) : SignUpTracker {
    override fun trackSignUpStarted() {
        SignUpTrackingEvent.SignUpPreferences.track(context)
    }

    override fun trackSignUpCompleted() {
        SignUpTrackingEvent.SignUpPhoneCheck.track(context)
    }

    override fun trackSecurityChoice(
        security: String,
        reason: String
    ) {
        SignUpTrackingEvent.SecurityAppChosen(security, reason).track(context)
    }

    override fun trackStepOne() {
        SignUpTrackingEvent.SignUpStep3.track(context)
    }

    override fun trackStepTwo() {
        SignUpTrackingEvent.SignUpPhoneEntered.track(context)
    }

    override fun trackStepThree() {
        SignUpTrackingEvent.SignUpToLogin.track(context)
    }

    override fun trackStepFour() {
        // Reads the stored install campaign with null as the default when none is saved.
        // CampaignInstall.fromCampaign then maps it, and its trackingName becomes the signup
        // origin.
        val campaign = prefs.getString("INSTALL_CAMPAIGN", null)

        val campaignInstall = CampaignInstall.fromCampaign(campaign)

        // Promotion and partner come from their own stored keys and go into the event unchanged.
        val promotion = prefs.getString("APPS_FLYER_CAMPAIGN_PROMOTION")
        val partner = prefs.getString("APPS_FLYER_CAMPAIGN_PARTNER")

        SignUpTrackingEvent.UserSignedUp(
            origin = campaignInstall.trackingName,
            campaignPartner = partner,
            campaignPromotion = promotion
        ).track(context)
    }

    override fun trackFlowMarketing(
        flow: String,
        marketing: String
    ) {
        SignUpTrackingEvent.SignUpPersonalInfo(flow, marketing).track(context)
    }

    override fun trackSignUpAbandoned() {
        SignUpTrackingEvent.SignUpToMfp.track(context)
    }

    override fun trackFailure(reason: String) {
        SignUpTrackingEvent.SignUpPhoneVerification(reason).track(context)
    }

    override fun trackRejection(reason: String) {
        SignUpTrackingEvent.SecurityAppCompleted(reason).track(context)
    }

    override fun trackKycChoice(kycChoice: String, mandatoryFlow: Boolean) {
        // The flag is sent as text: true becomes "yes" and false becomes "no".
        SignUpTrackingEvent.SignUpKycChoice(
            kyc = kycChoice,
            mandatory = if (mandatoryFlow) "yes" else "no"
        ).track(context)
    }

    override fun trackSignUpFinished() {
        SignUpTrackingEvent.SignUpEnd.track(context)
    }
}
