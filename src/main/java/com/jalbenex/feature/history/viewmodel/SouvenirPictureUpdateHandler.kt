/*
 * Success callback for a souvenir picture update. It stores the new URL on the focused receipt and
 * republishes the focused info. It then reports success and posts a home history refresh and an
 * in-app review event.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.postSticky
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.ReceiptSouvenirPictureUIState
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.home.history.event.RefreshHomeHistory
import kotlinx.coroutines.flow.update

internal class SouvenirPictureUpdateHandler(private val model: ReceiptViewModel) : (String) -> Unit {

    override fun invoke(updatedUrl: String) {
        // If nothing is focused or the focused item is not a ReceiptViewItem, item is null and the
        // URL is dropped, but the later steps still run.
        val item = model.focusedReceiptInfo.value?.historyItem as? ReceiptViewItem
        item?.receipt?.souvenirPicture = updatedUrl
        model.setFocusedReceiptInfo(model.focusedReceiptInfo.value)
        model.souvenirPictureUIState.update {
            ReceiptSouvenirPictureUIState.RemoteAddSuccess(R.string.receipt_souvenir_picture_update_success)
        }
        post(RefreshHomeHistory)
        postSticky(InAppReviewEvent())
    }
}
