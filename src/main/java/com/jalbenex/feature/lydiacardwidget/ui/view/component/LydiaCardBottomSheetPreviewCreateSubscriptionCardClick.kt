/*
 * Each instance is a distinct () -> Unit value, compared by identity.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op callback with no arguments; calling it changes no state.
 */
private class LydiaCardBottomSheetPreviewCreateSubscriptionCardClick : () -> Unit {
    override fun invoke() {}
}
