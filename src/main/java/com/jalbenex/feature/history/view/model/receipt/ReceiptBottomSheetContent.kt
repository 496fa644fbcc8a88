/*
 * Names which bottom sheet the receipt screen shows; NOTHING means none.
 */
package com.jalbenex.feature.history.view.model.receipt

enum class ReceiptBottomSheetContent {
    MORE_ACTIONS,
    ADD_RECEIPT_ATTACHMENT,
    MODIFY_RECEIPT_ATTACHMENT,
    SCRATCH_CARDS_RECEIPT,
    BONUS_RECEIPT,
    NOTHING
}
