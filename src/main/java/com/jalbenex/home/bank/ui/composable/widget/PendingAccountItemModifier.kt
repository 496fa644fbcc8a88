package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.Modifier
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

/**
 * Modifier callback for pending account item that applies the animated offset.
 */
internal class PendingAccountItemModifier(
    private val offset: () -> Float,
) : (Modifier) -> Modifier {
    /**
     * Forwards the offset lambda to applyOffset unread, so the offset is not read when the
     * modifier is built.
     */
    override fun invoke(modifier: Modifier): Modifier = with(AccountWidgetAnimationState) { modifier.lastAccountContentScale(offset) }
}
