/*
 * Pairs a card with its payment-source display state.
 */
package com.jalbenex.feature.home.cards.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2

internal data class PaymentSourceItemView(
    val state: PaymentSourceItemViewState,
    val card: LydiaCardV2
)
