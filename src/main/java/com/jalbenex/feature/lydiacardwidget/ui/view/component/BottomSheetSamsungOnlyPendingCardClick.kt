/*
 * A function object typed () -> Unit that any click parameter accepts.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Stateless no-op; as an object, every use shares the same instance.
 */
internal object BottomSheetSamsungOnlyPendingCardClick : () -> Unit {
    override fun invoke() {}
}
