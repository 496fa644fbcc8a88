/*
 * Defines the insurance analytics events as subclasses of one open base, and each subclass fixes
 * its event name and property map. The options annotation on the base turns on amplitude and braze
 * and turns off appsFlyer and vero.
 */
package com.jalbenex.feature.insurance.tracking.model.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, vero = false)
open class InsuranceTrackingEvent(
    eventName: String,
    properties: Any?,
) : TrackingEvent(eventName, properties) {

    /**
     * Property keys are exact strings: Source is capitalised and reason is not, and the
     * online-form event below uses the same pair.
     */
    class InsuranceScreenOpened(source: String, reason: String) : InsuranceTrackingEvent(
        eventName = "insurance_screen_opened",
        properties = mapOf(
            "Source" to source,
            "reason" to reason,
        ),
    )

    class InsuranceOnlineFormClicked(source: String, reason: String) : InsuranceTrackingEvent(
        eventName = "insurance_online_form_clicked",
        properties = mapOf(
            "Source" to source,
            "reason" to reason,
        ),
    )

    /**
     * The single property key comes from O.a(10049) rather than a literal, and the phone event
     * does the same with a different index.
     */
    class InsuranceAssistancePopupOpened(reason: String) : InsuranceTrackingEvent(
        eventName = "insurance_assistance_popup_opened",
        properties = mapOf(
            O.a(10049) to reason,
        ),
    )

    class InsurancePhoneClicked(reason: String) : InsuranceTrackingEvent(
        eventName = "insurance_phone_clicked",
        properties = mapOf(
            O.a(23853) to reason,
        ),
    )
}
