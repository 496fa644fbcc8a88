/*
 * Sends the event for opening cookie preferences, using the application context held by this
 * single shared instance.
 */
package com.jalbenex.feature.cookies.impl.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CookieTracker @Inject constructor(
  @ApplicationContext private val context: Context
) {

  fun trackPreferencesOpened() {
    CookieTrackingEvent.PreferencesCookiesOpened.track(context)
  }
}
