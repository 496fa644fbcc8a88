/*
 * Holds a lambda that ignores both its Boolean and Int arguments.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal val ComposableSingletonsReceiptPagerKt1_2: (Boolean, Int) -> Unit = { _, _ ->

}
