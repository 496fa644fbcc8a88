package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty callback: safe to invoke any number of times, nothing happens.
 */
private class LydiaCardBottomSheetPreview7 : () -> Unit {
    override fun invoke() {}
}
