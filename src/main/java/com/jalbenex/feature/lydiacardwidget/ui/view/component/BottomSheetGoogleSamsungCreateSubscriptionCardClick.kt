/*
 * Implements the Function0 interface, so it is called like a lambda.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Singleton callback with an empty body, so invoking it changes nothing.
 */
internal object BottomSheetGoogleSamsungCreateSubscriptionCardClick : () -> Unit {
    override fun invoke() {}
}
