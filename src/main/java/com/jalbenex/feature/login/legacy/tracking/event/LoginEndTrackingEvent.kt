/*
 * Defines the "user_login" tracking event, passing its LoginEndProperties straight to the
 * TrackingEvent base as properties.
 */
package com.jalbenex.feature.login.legacy.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.login.legacy.tracking.properties.LoginEndProperties

@TrackingEventOptions(appsFlyer = true, braze = true, vero = false)
class LoginEndTrackingEvent(properties: LoginEndProperties) : TrackingEvent(
    "user_login",
    properties
)
