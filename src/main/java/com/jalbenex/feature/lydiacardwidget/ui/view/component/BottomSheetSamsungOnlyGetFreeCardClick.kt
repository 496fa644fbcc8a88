/*
 * An object implementing () -> Unit, so it is called with plain parentheses.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty callback with no fields, so repeated calls behave identically.
 */
internal object BottomSheetSamsungOnlyGetFreeCardClick : () -> Unit {
    override fun invoke() {}
}
