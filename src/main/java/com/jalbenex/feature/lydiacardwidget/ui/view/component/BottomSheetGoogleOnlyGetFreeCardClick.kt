/*
 * Passing this object instead of a new lambda reuses one instance for every caller.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Singleton no-op, so passing it never triggers any action or state change.
 */
internal object BottomSheetGoogleOnlyGetFreeCardClick : () -> Unit {
    override fun invoke() {}
}
