/*
 * Its single instance is created when the object is first referenced.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Calling it is harmless at any time, since it has no state.
 */
internal object BottomSheetGoogleSamsungOrderPhysicalCardClick : () -> Unit {
    override fun invoke() {}
}
