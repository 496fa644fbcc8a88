/*
 * Exposes the gift card screen state as LiveData for observers.
 */
package com.jalbenex.feature.giftcard.view

import androidx.lifecycle.LiveData

interface GiftCardViewModelDelegate {
    val uiState: LiveData<GiftCardUIState>
}
