/*
 * Pairs a payment source with its current state; both may be null.
 */
package com.jalbenex.feature.cps.api.domain.model

import com.jalbenex.core.models.paymentsource.PaymentSource

data class CPSUIState(val paymentSource: PaymentSource? = null, val state: CPSState? = null)
