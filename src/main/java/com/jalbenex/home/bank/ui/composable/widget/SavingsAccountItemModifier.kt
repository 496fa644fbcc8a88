package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.Modifier
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

/**
 * Modifier callback for savings account item that applies the animated offset.
 */
internal class SavingsAccountItemModifier(
    private val offset: () -> Float,
) : (Modifier) -> Modifier {
    /**
     * The lambda itself, not its current value, is passed on, so applyOffset controls when the
     * offset is read.
     */
    override fun invoke(modifier: Modifier): Modifier =
        with(AccountWidgetAnimationState) { modifier.lastAccountContentScale(offset) }
}
