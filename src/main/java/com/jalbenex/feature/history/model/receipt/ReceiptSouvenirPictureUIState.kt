package com.jalbenex.feature.history.model.receipt

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed class representing the UI state for the receipt souvenir picture.
 * It can be one of the following states:
 * - [Init]: Initial state.
 * - [Loading]: State while an operation on the picture is in progress.
 * - [AddError]: State when an error occurs while adding the picture.
 * - [LocalAddSuccess]: State when the picture is successfully added locally.
 * - [RemoteAddSuccess]: State when the picture is successfully added remotely.
 * - [RemoveError]: State when an error occurs while removing the picture.
 * - [Removed]: State when the picture is successfully removed.
 *
 * [textResId] holds the resource ID of a toast message to be displayed, or -1 for [Init], [Loading] and [LocalAddSuccess].
 */
sealed class ReceiptSouvenirPictureUIState {
    /**
     * -1 is the default for states that show no toast; it is never a valid resource ID, so check
     * for it before displaying.
     */
    open val textResId: Int = -1
    data object Init : ReceiptSouvenirPictureUIState()
    data object Loading : ReceiptSouvenirPictureUIState()
    /**
     * Each message-carrying state overrides textResId with a getter, so it always equals
     * toastTextResId.
     */
    data class AddError(val toastTextResId: Int) : ReceiptSouvenirPictureUIState() {
        override val textResId: Int
            get() = this.toastTextResId
    }
    /**
     * Unlike RemoteAddSuccess, this carries no message; isLoadingOrLocalAddSuccess groups it with
     * Loading.
     */
    data object LocalAddSuccess : ReceiptSouvenirPictureUIState()
    data class RemoteAddSuccess(val toastTextResId: Int) : ReceiptSouvenirPictureUIState() {
        override val textResId: Int
            get() = this.toastTextResId
    }
    data class RemoveError(val toastTextResId: Int) : ReceiptSouvenirPictureUIState() {
        override val textResId: Int
            get() = this.toastTextResId
    }
    data class Removed(val toastTextResId: Int) : ReceiptSouvenirPictureUIState() {
        override val textResId: Int
            get() = this.toastTextResId
    }
}
