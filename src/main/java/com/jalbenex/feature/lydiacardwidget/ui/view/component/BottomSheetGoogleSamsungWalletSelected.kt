/*
 * Singleton callback receiving a RedirectButtonWallet; the wallet is discarded and invoking it has
 * no effect.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.feature.lydiacardwidget.ui.view.model.RedirectButtonWallet

internal object BottomSheetGoogleSamsungWalletSelected : (RedirectButtonWallet) -> Unit {
    override fun invoke(wallet: RedirectButtonWallet) {}
}
