/*
 * Mutable button description with optional title, style and url, all null by default.
 */
package com.jalbenex.feature.payment.model

import androidx.compose.runtime.internal.StabilityInferred

data class PaymentErrorPopupButton(
    var title: String? = null,
    var type: ButtonType? = null,
    var url: String? = null
)
