/*
 * Implements (ActionCardItem) -> Unit as a Kotlin object, so it can be passed as an action-card
 * callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.ui.model.action.ActionCardItem

/**
 * Preview handler that accepts an action card item and does nothing.
 */
private object BaseBankHomeScreenPreviewOnActionCardDismiss : (ActionCardItem) -> Unit {
    override fun invoke(item: ActionCardItem) {}
}
