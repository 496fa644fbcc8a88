/*
 * Singleton that holds the application context so that events can record themselves through their
 * own track call.
 */
package com.jalbenex.feature.credit.acpr.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ACPREventTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Only dialog-action events are accepted here, not rejection-category events.
     */
    fun track(event: UserActionOnACPRDialogEvent) {
        event.track(context)
    }
}
