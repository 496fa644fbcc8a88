/*
 * A singleton zero-argument function object; calling it has no effect.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

internal object AddToWalletSamsungPayPreviewClick : () -> Unit {
    override fun invoke() {}
}
