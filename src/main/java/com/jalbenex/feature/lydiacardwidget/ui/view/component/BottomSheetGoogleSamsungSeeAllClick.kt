/*
 * Being internal, it is visible only within this module.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty handler; it holds no references, so sharing it keeps nothing else alive.
 */
internal object BottomSheetGoogleSamsungSeeAllClick : () -> Unit {
    override fun invoke() {}
}
