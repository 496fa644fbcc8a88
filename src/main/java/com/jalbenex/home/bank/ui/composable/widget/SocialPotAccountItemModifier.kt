/*
 * Turns a progress supplier into a (Modifier) -> Modifier function that applies
 * lastAccountContentScale from AccountWidgetAnimationState to the given modifier.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.Modifier
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

internal class SocialPotAccountItemModifier(
    private val animationProgress: () -> Float
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        with(AccountWidgetAnimationState) { modifier.lastAccountContentScale(animationProgress) }
}
