/*
 * Builds each roulette tracking event and sends it through track with the injected application
 * context; item-based events carry that item's transaction type.
 */
package com.jalbenex.feature.roulette.tracking

import android.content.Context
import com.jalbenex.feature.roulette.model.RouletteItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RouletteTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun trackScratchStarted(rouletteItem: RouletteItem) {
        RouletteTrackingEvent.RouletteScratchStarted(rouletteItem).track(context)
    }

    fun trackFieldRevealed(rouletteItem: RouletteItem) {
        RouletteTrackingEvent.RouletteFieldRevealed(rouletteItem).track(context)
    }

    /**
     * Takes no item, so this event carries no properties.
     */
    fun trackWinShared() {
        RouletteTrackingEvent.RouletteWinShared.track(context)
    }
}
