/*
 * Models adding, removing and opening a receipt attachment as a sealed set of states for the UI.
 */
package com.jalbenex.feature.history.model.receipt

import java.io.File

sealed class ReceiptReceiptAttachmentUIState {
    /**
     * Stays -1 except in the five data classes that override it with a resource id for the toast
     * text.
     */
    open val toastTextResId: Int = -1

    data object Init : ReceiptReceiptAttachmentUIState()
    data object Loading : ReceiptReceiptAttachmentUIState()
    data object LocalAddSuccess : ReceiptReceiptAttachmentUIState()
    data object ConfirmDeletion : ReceiptReceiptAttachmentUIState()
    data class AddError(override val toastTextResId: Int) : ReceiptReceiptAttachmentUIState()
    data class Removed(override val toastTextResId: Int) : ReceiptReceiptAttachmentUIState()
    data class RemoteAddSuccess(override val toastTextResId: Int) : ReceiptReceiptAttachmentUIState()
    data class RemoveError(override val toastTextResId: Int) : ReceiptReceiptAttachmentUIState()
    data class OpenFileFailed(override val toastTextResId: Int) : ReceiptReceiptAttachmentUIState()
    /**
     * Holds a size limit in megabytes rather than a toast id, so toastTextResId stays -1 here.
     */
    data class FileExceedsLimit(val limitInMb: Int) : ReceiptReceiptAttachmentUIState()
    data class OpenFile(val file: File) : ReceiptReceiptAttachmentUIState()
}
