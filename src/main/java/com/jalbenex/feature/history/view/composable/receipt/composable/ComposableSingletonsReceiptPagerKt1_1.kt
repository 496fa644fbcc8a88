/*
 * Holds a lambda with no arguments that always returns the constant 4.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal val ComposableSingletonsReceiptPagerKt1_1: () -> Int = {
    4
}
