/*
 * A () -> Unit class; each construction yields a new instance.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op callback; invoking it has no effect and returns Unit.
 */
private class LydiaCardBottomSheetPreviewSeeAllClick : () -> Unit {
    override fun invoke() {}
}
