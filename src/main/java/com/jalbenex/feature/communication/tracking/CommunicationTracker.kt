/*
 * Gives callers one injectable singleton for recording communication tracking events, passing the
 * application context to each event's track call so that callers never need to supply a Context.
 */
package com.jalbenex.feature.communication.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommunicationTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun trackAppPushSettingsClicked() {
        CommunicationTrackingEvent.AppPushSettingsClicked.track(context)
    }

    fun trackPreferencesNotificationsOpened() {
        CommunicationTrackingEvent.PreferencesNotificationsOpened.track(context)
    }
}
