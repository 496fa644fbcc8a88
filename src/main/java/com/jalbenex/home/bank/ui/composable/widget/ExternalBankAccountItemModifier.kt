package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.Modifier
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

/**
 * Modifier callback for external bank account item that applies the animated offset.
 */
internal class ExternalBankAccountItemModifier(
    private val offset: () -> Float,
) : (Modifier) -> Modifier {
    /**
     * Passes the offset provider itself, so the value is read later by applyOffset, not here.
     */
    override fun invoke(modifier: Modifier): Modifier = with(AccountWidgetAnimationState) { modifier.lastAccountContentScale(offset) }
}
