/*
 * Wraps the activity as a function object that hands each action card it receives to
 * onActionCardDismiss.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.home.bank.ui.model.action.ActionCardItem

internal class ActionCardDismissHandler(
    private val activityRef: BankHomeActivity,
) : (ActionCardItem) -> Unit {
    override fun invoke(card: ActionCardItem) {
        activityRef.onActionCardDismiss(card)
    }
}
