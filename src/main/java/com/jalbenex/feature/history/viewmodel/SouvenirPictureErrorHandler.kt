/*
 * Error callback for souvenir picture updates that sets the souvenir picture UI state to AddError
 * with the update-failed string resource, for every throwable received.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.ReceiptSouvenirPictureUIState
import kotlinx.coroutines.flow.update

internal class SouvenirPictureErrorHandler(private val model: ReceiptViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        model.souvenirPictureUIState.update {
            ReceiptSouvenirPictureUIState.AddError(R.string.receipt_souvenir_picture_update_failed)
        }
    }
}
