/*
 * Because it is an object, equality checks against it compare by identity.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty click callback; calling it any number of times has no effect.
 */
internal object BottomSheetGoogleOnlyPendingCardClick : () -> Unit {
    override fun invoke() {}
}
