/*
 * Models the history screen as either Loading or Success. Success holds the filter header flag, a
 * sub-state, the display mode and the data params, and it derives list and receipt visibility from
 * the display mode.
 */
package com.jalbenex.feature.history.model

import com.jalbenex.feature.history.model.HistoryParams.HistoryDataParams
import com.jalbenex.feature.history.model.HistoryParams.HistoryDisplayMode
import com.jalbenex.feature.history.model.receipt.HistorySubUIState

/**
 * State of the history screen: Loading until filters, accounts and cards are known.
 */
sealed interface HistoryUIState {

    data object Loading : HistoryUIState

    /**
     * Example: ReceiptOnTopOfList makes both isReceiptVisible and isListVisible true, and
     * receiptPath is its historyReceiptId. ListOnly shows only the list and gives a null
     * receiptPath.
     */
    data class Success(
        val showFilterHeader: Boolean,
        val subState: HistorySubUIState,
        val displayMode: HistoryDisplayMode,
        val dataParams: HistoryDataParams,
    ) : HistoryUIState {
        /**
         * Plain alias of subState; both return the same object, as historyDisplayMode does for
         * displayMode.
         */
        val historySubUIState: HistorySubUIState
            get() = subState

        val historyDisplayMode: HistoryDisplayMode
            get() = displayMode

        /** A receipt is shown, alone or over the list. */
        fun isReceiptVisible(): Boolean = displayMode !is HistoryDisplayMode.ListOnly

        /** The list is shown, alone or under a receipt. */
        fun isListVisible(): Boolean = displayMode !is HistoryDisplayMode.ReceiptOnly

        /** The id of the receipt the display mode opens, if any. */
        val receiptPath: String?
            get() = when (displayMode) {
                is HistoryDisplayMode.ReceiptOnly -> displayMode.historyReceiptId
                is HistoryDisplayMode.ReceiptOnTopOfList -> displayMode.historyReceiptId
                else -> null
            }
    }
}
