package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op click handler that returns Unit without reading or writing anything.
 */
internal object BottomSheetGoogleSamsungClick7 : () -> Unit {
    override fun invoke() {}
}
