/*
 * Returns true only for Loading and LocalAddSuccess, so callers can test both states in one check.
 */
@file:JvmName("ReceiptReceiptAttachmentUIStateKt")

package com.jalbenex.feature.history.model.receipt

internal fun ReceiptReceiptAttachmentUIState.isLoadingOrLocalAddSuccess() =
    this is ReceiptReceiptAttachmentUIState.Loading || this is ReceiptReceiptAttachmentUIState.LocalAddSuccess
