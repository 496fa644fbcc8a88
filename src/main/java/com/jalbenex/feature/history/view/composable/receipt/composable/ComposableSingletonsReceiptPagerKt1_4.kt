/*
 * Holds a lambda with no arguments, and invoking it changes nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal val ComposableSingletonsReceiptPagerKt1_4: () -> Unit = {

}
