/*
 * Can be passed anywhere a () -> Unit click parameter is declared.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Stateless no-op; one shared instance is reused wherever it is passed.
 */
internal object BottomSheetGoogleSamsungPendingCardClick : () -> Unit {
    override fun invoke() {}
}
