package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.receipt.ReceiptBottomSheetContent
import kotlinx.coroutines.CoroutineScope

// Hide the bottom sheet, then switch its content to adding a receipt attachment
@OptIn(ExperimentalMaterialApi::class)
fun addAttachment(
    state: ModalBottomSheetState,
    sheetContent: MutableState<ReceiptBottomSheetContent>,
    scope: CoroutineScope
) = hideAndRun(
    state = state,
    work = { sheetContent.value = ReceiptBottomSheetContent.ADD_RECEIPT_ATTACHMENT },
    scope = scope
)
