package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.Modifier
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

/**
 * Modifier callback for the account item that applies the animated offset.
 */
internal class LydiaAccountItemModifier(
    private val offset: () -> Float,
) : (Modifier) -> Modifier {
    /**
     * The offset lambda is passed through unread, so its current value is not read here.
     */
    override fun invoke(modifier: Modifier): Modifier =
        with(AccountWidgetAnimationState) { modifier.lastAccountContentScale(offset) }
}
