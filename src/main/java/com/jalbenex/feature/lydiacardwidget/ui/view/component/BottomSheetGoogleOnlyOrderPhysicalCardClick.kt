/*
 * A function-typed singleton that can fill any () -> Unit click parameter.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty callback that returns Unit immediately and keeps nothing between calls.
 */
internal object BottomSheetGoogleOnlyOrderPhysicalCardClick : () -> Unit {
    override fun invoke() {}
}
