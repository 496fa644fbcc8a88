/*
 * Mutable popup content: an optional localised title and message, a picture string, and buttons
 * that default to an empty list.
 */
package com.jalbenex.feature.payment.model

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.network.util.LocalisationKey

data class PaymentErrorPopup(
    var title: LocalisationKey? = null,
    var message: LocalisationKey? = null,
    var picture: String? = null,
    var buttons: List<PaymentErrorPopupButton> = emptyList(),
)
