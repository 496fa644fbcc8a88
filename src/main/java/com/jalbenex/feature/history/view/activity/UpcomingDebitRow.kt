/*
 * Renders the upcoming debit at a given index as a full-width item in a lazy list, with a click
 * handler built from the callback.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.jalbenex.feature.history.model.UpComingStats.UpComingDebit

internal class UpcomingDebitRow(
    private val debits: List<UpComingDebit>,
    private val onDebitClicked: (debit: UpComingDebit) -> Unit,
    private val position: Int
) {
    @Composable
    fun renderUpcomingDebitRow(scope: LazyItemScope, index: Int) {
        val debit = debits[index]
        RecurringSubscriptionItem(
            modifier = Modifier.fillMaxWidth(),
            upComingDebit = debit,
            onUpComingDebitSelected = remember(onDebitClicked) {
                // Remembering on the callback keeps one handler instance across recompositions; a
                // new one is built only when onDebitClicked changes.
                DebitClickHandler(onDebitClicked)
            }
        )
    }
}
