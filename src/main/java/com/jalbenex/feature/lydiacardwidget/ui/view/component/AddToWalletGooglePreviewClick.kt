/*
 * A singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

internal object AddToWalletGooglePreviewClick : () -> Unit {
    override fun invoke() {}
}
