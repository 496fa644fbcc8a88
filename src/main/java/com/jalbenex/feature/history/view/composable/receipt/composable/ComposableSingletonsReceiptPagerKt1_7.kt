/*
 * Holds a lambda that takes a PaymentSource and never reads it.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.core.models.paymentsource.PaymentSource

internal val ComposableSingletonsReceiptPagerKt1_7: (PaymentSource) -> Unit = { source ->

}
