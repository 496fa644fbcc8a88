package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Calling it is harmless at any time, since it has no state.
 */
internal object BottomSheetGoogleSamsungClick9 : () -> Unit {
    override fun invoke() {}
}
