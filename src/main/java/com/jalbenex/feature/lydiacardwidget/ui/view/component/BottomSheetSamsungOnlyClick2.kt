package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty callback with no fields, so repeated calls behave identically.
 */
internal object BottomSheetSamsungOnlyClick2 : () -> Unit {
    override fun invoke() {}
}
