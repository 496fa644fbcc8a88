/*
 * Binds one upcoming debit to a nullable selection callback, giving a no-argument action that
 * reports that stored debit when run.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.UpComingStats

private class DebitSelectionAction(
    private val onDebitSelected: ((UpComingStats.UpComingDebit) -> Unit)?,
    private val debit: UpComingStats.UpComingDebit
) : () -> Unit {

    override fun invoke() = notifyDebitSelected()

    private fun notifyDebitSelected() {
        // With a null callback, running the action does nothing.
        onDebitSelected?.invoke(debit)
    }
}
