package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.activity.OnBackPressedCallback

/** Handles back-button presses: dismisses the settings bottom sheet. */
internal class BackPressedCallback(
    private val impl: LydiaCardWidgetProviderImpl
) : OnBackPressedCallback(false) {
    /**
     * Only called while enabled, since the callback is created disabled.
     */
    override fun handleOnBackPressed() { impl.hideSheetStatic() }
}
