package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty handler; it holds no references, so sharing it keeps nothing else alive.
 */
internal object BottomSheetGoogleSamsungClick4 : () -> Unit {
    override fun invoke() {}
}
