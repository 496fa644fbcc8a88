/*
 * A named function object typed () -> Unit, passable as a click callback.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Does nothing when called, so the order or number of calls never matters.
 */
internal object BottomSheetGoogleSamsungGetFreeCardClick : () -> Unit {
    override fun invoke() {}
}
