/*
 * Implements (RedirectButtonWallet) -> Unit, so an instance fits a callback that is handed a
 * RedirectButtonWallet value.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.feature.lydiacardwidget.ui.view.model.RedirectButtonWallet

/**
 * No-op callback for a wallet; the wallet argument is ignored.
 */
private class LydiaCardBottomSheetPreviewRedirectWalletClick : (RedirectButtonWallet) -> Unit {
    override fun invoke(wallet: RedirectButtonWallet) {}
}
