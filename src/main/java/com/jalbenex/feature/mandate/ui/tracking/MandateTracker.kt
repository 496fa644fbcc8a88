/*
 * Singleton that keeps the application context and sends the profile-mandates-opened tracking
 * event with it.
 */
package com.jalbenex.feature.mandate.ui.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MandateTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun trackProfileMandatesOpened() = MandateTrackingEvent.ProfileMandatesOpened.track(context)
}
