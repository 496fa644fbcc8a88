/*
 * Instances implement () -> Unit and are called like a lambda.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op callback; invoke has an empty body and returns Unit.
 */
private class LydiaCardBottomSheetPreviewOrderPhysicalCardClick : () -> Unit {
    override fun invoke() {}
}
