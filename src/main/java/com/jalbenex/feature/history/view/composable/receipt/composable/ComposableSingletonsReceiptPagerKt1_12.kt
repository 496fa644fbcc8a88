/*
 * Holds a lambda that ignores its Boolean argument and returns Unit.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal val ComposableSingletonsReceiptPagerKt1_12: (Boolean) -> Unit = { _ ->

}
