package com.jalbenex.feature.roulette

import android.content.Context
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.roulette.model.RouletteItem

interface RouletteNavigator {
    /**
     * Defaults to false, so callers get the plain roulette screen.
     */
    fun navigateToRoulette(context: Context, openProbabilityPopUp: Boolean = false)

    /**
     * onFinish defaults to a no-op.
     */
    fun navigateToRouletteWinReceipt(
        context: BaseActivity,
        rouletteItem: RouletteItem.Winner,
        onFinish: () -> Unit = {}
    )
}
