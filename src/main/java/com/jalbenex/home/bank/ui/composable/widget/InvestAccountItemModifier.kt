package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.Modifier
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

/**
 * Modifier callback for invest account item that applies the animated offset.
 */
internal class InvestAccountItemModifier(
    private val offset: () -> Float,
) : (Modifier) -> Modifier {
    /**
     * Hands over the offset lambda unread; applyOffset decides when to read its value.
     */
    override fun invoke(modifier: Modifier): Modifier =
        with(AccountWidgetAnimationState) { modifier.lastAccountContentScale(offset) }
}
