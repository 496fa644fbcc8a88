/*
 * Defines the signature-flow tracking events as singletons without properties; the options
 * annotation enables amplitude and disables the other listed tools.
 */
package com.jalbenex.feature.kycsign.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
sealed class KycQesTrackingEvent(
    event: String,
    properties: Any? = null,
) : TrackingEvent(event, properties) {

    /**
     * Each object passes only its event name, so properties stay null.
     */
    object KycSignatureHelp : KycQesTrackingEvent(O.a(20845))

    object KycSignaturePhoneVerif : KycQesTrackingEvent(O.a(23222))

    object KycSignaturePhoneVerifRetried : KycQesTrackingEvent(O.a(25016))

    object KycSignatureStep : KycQesTrackingEvent(O.a(23839))
}
