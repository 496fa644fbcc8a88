/*
 * Reusable no-argument callback for the holder-name popup that does nothing and returns Unit.
 */
package com.jalbenex.feature.card.ui

internal object CheckHolderNamePopupNoOp : Function0<Unit> {

    override fun invoke() = noOp()

    private fun noOp() = Unit
}
