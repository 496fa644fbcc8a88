/*
 * Records that one roulette receipt was scratched from history. A non-winning item is first shown
 * alone, with pauses, before the use case runs. A winner is emitted and its ticket opened only
 * after the use case succeeds. Any exception becomes a ScratchErrorEvent.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.model.RouletteScratchSource
import com.jalbenex.feature.roulette.usecase.SetReceiptRouletteScratched
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.delay

internal class SetRouletteReceiptScratchedAction(
    private val item: RouletteItem,
    private val viewModel: BankHomeViewModel
) {

    suspend operator fun invoke() {
        // A non-winner waits 1500 ms, is emitted alone in rouletteItems, then waits 400 ms before
        // the scratch is recorded.
        if (item !is RouletteItem.Winner) {
            delay(1500)
            viewModel.rouletteItems.emit(listOf(item))
            delay(400)
        }

        try {
            viewModel.setReceiptRouletteScratched.execute(
                SetReceiptRouletteScratched.Params(
                    historyId = item.transactionId,
                    source = RouletteScratchSource.HISTORY
                )
            )

            if (item is RouletteItem.Winner) {
                viewModel.winners.emit(listOf(item))
                viewModel.openFirstWinningTicket()
            }
        } catch (e: Exception) {
            viewModel.events.emit(BankHomeEvent.ScratchErrorEvent(e))
        } finally {
            // rouletteItems is cleared on every path, including after an error.
            viewModel.rouletteItems.emit(emptyList())
        }
    }
}
