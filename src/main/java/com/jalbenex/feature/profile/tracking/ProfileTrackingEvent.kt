/*
 * Defines the profile analytics events as a sealed hierarchy of TrackingEvent, where each subtype
 * fixes an event name and, for the default-card event, a properties object. Most names come from
 * O.a with a numeric argument, and only ProfileDefaultCardOpened uses a literal.
 */
package com.jalbenex.feature.profile.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * Of the listed destinations, only amplitude is enabled for these events.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
sealed class ProfileTrackingEvent(
  override val eventName: String,
  override val properties: Any? = null
) : TrackingEvent(eventName, properties) {

  data object ProfileSavingsOpened : ProfileTrackingEvent(
    eventName = O.a(2122)
  )

  /**
   * Overrides properties with a non-null Properties, so every caller must supply a reason.
   */
  data class ProfileDefaultCardOpened(
    override val properties: Properties
  ) : ProfileTrackingEvent(
    eventName = "profile_default_card_opened"
  ) {
    data class Properties(
      @SerializedName("reason")
      val reason: ProfileTrackerReason
    )
  }

  data object ProfileDefaultCardUpdated : ProfileTrackingEvent(
    eventName = O.a(11809)
  )

  data object ProfileSubscriptionClicked : ProfileTrackingEvent(
    eventName = O.a(12157)
  )

  data object ProfileLogout : ProfileTrackingEvent(
    eventName = O.a(15376)
  )

  companion object
}
