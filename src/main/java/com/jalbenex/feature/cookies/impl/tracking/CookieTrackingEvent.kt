/*
 * Defines the cookie tracking events as a sealed hierarchy, each passing a name and optional
 * properties to TrackingEvent, with options annotations selecting the tracking services that
 * receive them.
 */
package com.jalbenex.feature.cookies.impl.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import app.strings.O

@TrackingEventOptions(
  vero = false,
  appsFlyer = false
)
internal sealed class CookieTrackingEvent(
  eventName: String,
  properties: Any? = null
) : TrackingEvent(eventName, properties) {

  @TrackingEventOptions(amplitude = true, braze = false, rudderStack = false, vero = false, appsFlyer = false)
  object PreferencesCookiesOpened : CookieTrackingEvent(O.a(17247))

  data class OptInCookie(val answer: CookiePreferences) : CookieTrackingEvent(
    "signup_cookies_catchup",
    mapOf(
      "opted_in" to when {
        /**
         * allAccepted is checked before anyAccepted, so full acceptance reports yes rather than
         * custom, and no acceptance reports no.
         */
        answer.allAccepted -> "yes"
        answer.anyAccepted -> "custom"
        else -> "no"
      }
    )
  )

  companion object

}
