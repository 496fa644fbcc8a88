/*
 * A class rather than an object, so each construction gives a separate () -> Unit instance.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Empty callback: safe to invoke any number of times, nothing happens.
 */
private class LydiaCardBottomSheetPreviewCreateEphemeralCardClick : () -> Unit {
    override fun invoke() {}
}
