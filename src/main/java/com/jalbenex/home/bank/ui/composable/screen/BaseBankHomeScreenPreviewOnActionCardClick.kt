/*
 * Function object of type (ActionCardItem) -> Unit, usable as a callback that receives one action
 * card item.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.ui.model.action.ActionCardItem

/**
 * Preview handler that ignores the selected action card item entirely.
 */
private object BaseBankHomeScreenPreviewOnActionCardClick : (ActionCardItem) -> Unit {
    override fun invoke(item: ActionCardItem) {}
}
