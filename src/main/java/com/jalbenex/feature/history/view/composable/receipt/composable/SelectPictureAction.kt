/*
 * Closes the bottom sheet and reports PICTURE to the caller as the chosen attachment type.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.composable.dismissModalBottomSheet
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl.ReceiptAttachmentType
import kotlinx.coroutines.CoroutineScope

// Hide bottom sheet and request a picture attachment
@OptIn(ExperimentalMaterialApi::class)
fun selectPicture(
    state: ModalBottomSheetState,
    onAttachmentType: (ReceiptAttachmentType) -> Unit,
    scope: CoroutineScope
) {
    // Dismissal is requested before the callback fires.
    dismissModalBottomSheet(scope, state)
    // Only the type is passed on; selectPdf follows the same pattern and differs just in sending
    // PDF.
    onAttachmentType(ReceiptAttachmentType.PICTURE)
}
