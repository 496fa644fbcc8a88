/*
 * Wraps an onConfirm lambda as a Function0 and forwards each invoke straight to it.
 */
package com.jalbenex.feature.card.ui

internal class CvvInfoPopupCallback(
    private val onConfirm: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onConfirm()
    }
}
