/*
 * An empty function object that fits any parameter typed () -> Unit, such as a click callback.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Calling it has no side effects, so repeated or concurrent calls are harmless.
 */
internal object BottomSheetGoogleOnlyCreateEphemeralCardClick : () -> Unit {
    override fun invoke() {}
}
