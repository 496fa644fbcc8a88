/*
 * Wraps a debit callback in a function object; invoking the handler with an upcoming debit
 * forwards that same debit unchanged to the callback.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.UpComingStats

internal class DebitClickHandler(
    private val onDebitClick: (UpComingStats.UpComingDebit) -> Unit
) : (UpComingStats.UpComingDebit) -> Unit {
    override fun invoke(debit: UpComingStats.UpComingDebit) = onDebitClicked(debit)

    private fun onDebitClicked(debit: UpComingStats.UpComingDebit) {
        onDebitClick.invoke(debit)
    }
}
