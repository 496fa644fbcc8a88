/*
 * Hands credit line events to their own send logic. It uses the application context, so the
 * singleton never holds onto an activity.
 */
package com.jalbenex.feature.creditline.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreditLineEventTracker @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Passes the stored context to the event, so callers need no context of their own.
     */
    fun track(event: CreditLineEvent) {
        event.send(context)
    }

    companion object
}
