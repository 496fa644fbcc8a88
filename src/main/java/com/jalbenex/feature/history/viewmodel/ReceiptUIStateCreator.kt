/*
 * Builds the Success receipt UI state by packing the receipt list, file state and other-actions
 * state together, passing each argument through unchanged.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.ReceiptFilesUIState
import com.jalbenex.feature.history.model.receipt.ReceiptInfo
import com.jalbenex.feature.history.model.receipt.ReceiptOthersActionsUIState
import com.jalbenex.feature.history.model.receipt.ReceiptUIState

internal class ReceiptUIStateCreator {

    /**
     * Because it is declared suspend, it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun create(
        receiptList: List<ReceiptInfo>,
        filesUIState: ReceiptFilesUIState,
        othersActionsUIState: ReceiptOthersActionsUIState
    ): ReceiptUIState.Success = ReceiptUIState.Success(receiptList, filesUIState, othersActionsUIState)
}
