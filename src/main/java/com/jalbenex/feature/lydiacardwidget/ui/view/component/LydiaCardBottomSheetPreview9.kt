package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op callback; invoke has an empty body and returns Unit.
 */
private class LydiaCardBottomSheetPreview9 : () -> Unit {
    override fun invoke() {}
}
