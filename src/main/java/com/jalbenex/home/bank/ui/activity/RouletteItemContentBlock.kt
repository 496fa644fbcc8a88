/*
 * Renders one roulette item inside an animated visibility scope and routes the renderer's
 * callbacks into two shared flags and the activity. visibleFlag is read as firstTime while
 * composing, while resultFlag is written by both callbacks, so its final value depends on which
 * one the renderer calls last.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.feature.roulette.showRouletteFeedback

internal class RouletteItemContentBlock(
    private val activity: BankHomeActivity,
    private val itemViewItem: RouletteItemViewItem,
    private val resultFlag: MutableState<Boolean>,
    private val visibleFlag: MutableState<Boolean>,
)
{
    @Composable
    fun AnimatedVisibilityScope.RouletteItemContent()
    {
        // The 1500 ms delay and the first-color setting are fixed here, and the same item object
        // is passed to the renderer and to the scratch handling below.
        activity.rouletteBindersProvider.RenderItem(
            modifier = Modifier,
            item = itemViewItem.rouletteItem,
            userFirstColor = false,
            delayTime = 1500L,
            firstTime = visibleFlag.value,
            doOnMust = {
                if (it) {
                    // A true doOnMust only clears resultFlag, and a false one instead shows
                    // feedback and records the item as scratched.
                    resultFlag.value = false
                } else {
                    // Feedback is shown before the view model is told the receipt was scratched.
                    itemViewItem.rouletteItem.showRouletteFeedback(activity)
                    activity.bankHomeViewModel.setRouletteReceiptScratched(itemViewItem.rouletteItem)
                }
            },
            doOnLastFrame = {
                resultFlag.value = it
            },
        )
    }
}
