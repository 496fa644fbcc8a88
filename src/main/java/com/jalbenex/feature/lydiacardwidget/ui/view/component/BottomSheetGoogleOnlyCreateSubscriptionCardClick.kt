/*
 * Implements () -> Unit directly, so it can be passed as a click callback unchanged.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op handler; since it is an object, every reference is the same instance.
 */
internal object BottomSheetGoogleOnlyCreateSubscriptionCardClick : () -> Unit {
    override fun invoke() {}
}
