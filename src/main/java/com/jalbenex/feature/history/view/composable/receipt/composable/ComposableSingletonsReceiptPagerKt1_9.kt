/*
 * Holds a String lambda whose empty body never reads value.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal val ComposableSingletonsReceiptPagerKt1_9: (String) -> Unit = { value ->

}
