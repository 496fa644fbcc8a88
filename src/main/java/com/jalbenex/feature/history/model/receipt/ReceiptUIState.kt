/*
 * Receipt screen state is either Init, which holds no data, or Success, which holds the receipt
 * infos and nullable files and other-actions sub-states.
 */
package com.jalbenex.feature.history.model.receipt

import androidx.compose.runtime.internal.StabilityInferred

sealed class ReceiptUIState {
    data object Init : ReceiptUIState()
    data class Success(
        val receiptInfos: List<ReceiptInfo>,
        val receiptFilesUIState: ReceiptFilesUIState?,
        val receiptOthersActionsUIState: ReceiptOthersActionsUIState?
    ) : ReceiptUIState()
}
