/*
 * Singleton entry point that sends a human banking event by calling its track method with the
 * application context.
 */
package com.jalbenex.feature.humanbanking.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HumanBankingEventTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun track(event: HumanBankingEvent) {
        event.track(context)
    }
}
