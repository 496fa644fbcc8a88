package com.jalbenex.feature.history.model.receipt

/**
 * Checks if the current [ReceiptSouvenirPictureUIState] is either a [ReceiptSouvenirPictureUIState.Loading] state or a [ReceiptSouvenirPictureUIState.LocalAddSuccess] state.
 *
 * @return `true` if the state is [ReceiptSouvenirPictureUIState.Loading] or [ReceiptSouvenirPictureUIState.LocalAddSuccess], `false` otherwise.
 */
fun ReceiptSouvenirPictureUIState.isLoadingOrLocalAddSuccess() =
    this is ReceiptSouvenirPictureUIState.Loading || this is ReceiptSouvenirPictureUIState.LocalAddSuccess
