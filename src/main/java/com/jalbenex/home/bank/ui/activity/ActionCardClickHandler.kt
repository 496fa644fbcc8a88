/*
 * Wraps the activity as a function object that passes each action card it receives to
 * onActionCardClick.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.home.bank.ui.model.action.ActionCardItem

internal class ActionCardClickHandler(
    private val activityRef: BankHomeActivity,
) : (ActionCardItem) -> Unit {
    override fun invoke(card: ActionCardItem) {
        activityRef.onActionCardClick(card)
    }
}
