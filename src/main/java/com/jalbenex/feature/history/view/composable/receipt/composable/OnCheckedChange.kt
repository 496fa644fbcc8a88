/*
 * No-op Boolean callback; any checked value passed in is ignored.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnCheckedChange : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
