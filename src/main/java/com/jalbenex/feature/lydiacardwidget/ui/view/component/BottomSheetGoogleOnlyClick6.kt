package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op handler; since it is an object, every reference is the same instance.
 */
internal object BottomSheetGoogleOnlyClick6 : () -> Unit {
    override fun invoke() {}
}
