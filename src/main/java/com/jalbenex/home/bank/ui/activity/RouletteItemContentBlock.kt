package com.jalbenex.home.bank.ui.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.feature.roulette.showRouletteFeedback

private class RouletteItemContentBlock(
    private val activity: BankHomeActivity,
    private val itemViewItem: RouletteItemViewItem,
    private val resultFlag: MutableState<Boolean>,
    private val visibleFlag: MutableState<Boolean>,
)
{
    @Composable
    private fun AnimatedVisibilityScope.RouletteItemContent()
    {
        // played is always false and triggerDelay fixed at 1500L; visibility follows visibleFlag
        // on recomposition.
        activity.rouletteBindersProvider.RenderItem(
            modifier = Modifier,
            rouletteItem = itemViewItem.rouletteItem,
            played = false,
            triggerDelay = 1500L,
            visible = visibleFlag.value,
            hideMe = {
                if (it) {
                    // hideMe(true) only clears the result flag, with no feedback or view-model
                    // call.
                    resultFlag.value = false
                } else {
                    // Feedback is shown before the view model is told the item was hidden.
                    showRouletteFeedback(itemViewItem.rouletteItem, activity)
                    activity.bankHomeViewModelOf().onRouletteItemHidden(itemViewItem.rouletteItem)
                }
            },
            playItem = {
                resultFlag.value = it
            },
        )
    }
}
