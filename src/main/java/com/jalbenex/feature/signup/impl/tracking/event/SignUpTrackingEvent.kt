/*
 * Defines the analytics events fired during sign-up as one sealed hierarchy. Each subclass passes
 * an event name and an optional properties object up to TrackingEvent. Names are either string
 * literals or NativeHelper.getString lookups by integer id. Events that carry data build their
 * matching SignUp*Properties object from their own constructor values.
 */
package com.jalbenex.feature.signup.impl.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.signup.impl.tracking.SignUpKycChoiceProperties
import com.jalbenex.feature.signup.impl.tracking.SignUpPersonalInfoTrackingProperties
import com.jalbenex.feature.signup.impl.tracking.SignUpPhoneVerificationProperties
import com.jalbenex.feature.signup.impl.tracking.SignUpSecurityTrackingProperties
import com.jalbenex.feature.signup.impl.tracking.SignUpTrackingProperties
import com.jalbenex.feature.signup.impl.tracking.UserSignedUpTrackingProperties

/**
 * All three flags are false on the base class; subclasses that carry their own
 * TrackingEventOptions list only some of these flags.
 */
@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
sealed class SignUpTrackingEvent(event: String, override val properties: SignUpTrackingProperties? = null) :
    TrackingEvent(event, properties) {

    @TrackingEventOptions(appsFlyer = false, vero = false)
    object SignUpEnd : SignUpTrackingEvent(NativeHelper.getString(5446))

    /**
     * card is kept as a field but is not handed to the super constructor, so this event carries no
     * properties.
     */
    data class PostSignUpCardChoice protected constructor(
        @JvmField val card: String
    ) : SignUpTrackingEvent("")

    data class PostSignUpPlanChoice protected constructor(
        @JvmField val plan: String
    ) : SignUpTrackingEvent("")

    /**
     * step defaults to 0 and, like card and plan, is not included in the event properties.
     */
    data class SignUpStart protected constructor(
        @JvmField val step: Int = 0
    ) : SignUpTrackingEvent("")

    object SignUpToLogin : SignUpTrackingEvent(NativeHelper.getString(361))

    object SignUpToMfp : SignUpTrackingEvent(NativeHelper.getString(5236))

    object SignUpPhoneEntered : SignUpTrackingEvent(NativeHelper.getString(17039))

    object SignUpPhoneCheck : SignUpTrackingEvent(NativeHelper.getString(7439))

    object SignUpStep3 : SignUpTrackingEvent(NativeHelper.getString(23043))

    object SignUpPreferences : SignUpTrackingEvent(NativeHelper.getString(15863))

    data class SignUpPersonalInfo(val flow: String, val optinAccepted: String) :
        SignUpTrackingEvent(
            "signup_personalinfo", SignUpPersonalInfoTrackingProperties(flow, optinAccepted)
        )

    data class SignUpKycChoice(val kyc: String, val mandatory: String) : SignUpTrackingEvent(
        "signup_kyc_choice", SignUpKycChoiceProperties(kyc, mandatory)
    )

    data class SignUpPhoneVerification(val reason: String) : SignUpTrackingEvent(
        "phone_verif_verified", SignUpPhoneVerificationProperties(reason)
    )

    /**
     * Unlike the base class, this annotation leaves appsFlyer unset and lists only braze and vero;
     * the nullable campaign values are passed through as given.
     */
    @TrackingEventOptions(braze = false, vero = false)
    data class UserSignedUp(
        val origin: String,
        val campaignPartner: String?,
        val campaignPromotion: String?
    ) : SignUpTrackingEvent(
        "user-signed-up",
        UserSignedUpTrackingProperties(origin, campaignPartner, campaignPromotion)
    )

    data class SecurityAppChosen(val security: String, val reason: String) : SignUpTrackingEvent(
        NativeHelper.getString(19756), SignUpSecurityTrackingProperties(security, reason)
    )

    /**
     * Because only reason is passed, by name, SignUpSecurityTrackingProperties must give security
     * a default value.
     */
    data class SecurityAppCompleted(val reason: String) : SignUpTrackingEvent(
        "security_completed", SignUpSecurityTrackingProperties(reason = reason)
    )
}
