/*
 * Does nothing when invoked; the shimmer preview passes it as its retry action.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
