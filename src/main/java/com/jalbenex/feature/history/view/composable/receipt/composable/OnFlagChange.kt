/*
 * Ignores its Boolean argument; the souvenir picture preview passes it as onLoaded.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnFlagChange : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
