/*
 * Maps a souvenir picture UI state to a toast. The four result states show a toast with their own
 * text resource, while null and the idle or in-progress states render nothing. Dismissing the
 * toast calls onToastDisappear so the caller can clear the state.
 */
package com.jalbenex.feature.history.view.composable.receipt.picture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.feature.history.model.receipt.ReceiptSouvenirPictureUIState

/**
 * Shows a toast message based on the receipt souvenir picture UI state.
 */
@Composable
fun SouvenirPictureMessage(
    souvenirPictureUIState: ReceiptSouvenirPictureUIState?,
    onToastDisappear: () -> Unit,
) {
    when (souvenirPictureUIState) {
        is ReceiptSouvenirPictureUIState.AddError,
        is ReceiptSouvenirPictureUIState.RemoteAddSuccess,
        is ReceiptSouvenirPictureUIState.RemoveError,
        is ReceiptSouvenirPictureUIState.Removed -> {

            // After the smart cast, all four result states expose textResId through their common
            // type.
            val messageTextResId = souvenirPictureUIState.textResId

            val messageText = stringResource(
                id = messageTextResId
            )

            // The flag is remembered without keys, so it starts true once each time this branch
            // enters composition.
            val messageToast = remember { mutableStateOf(true) }
            ElectrumToast(
                visible = messageToast,
                text = messageText,
                onDismiss = { onToastDisappear() }
            )
        }
        null, ReceiptSouvenirPictureUIState.Init, ReceiptSouvenirPictureUIState.Loading, ReceiptSouvenirPictureUIState.LocalAddSuccess -> {}
    }
}
