/*
 * Singleton callback accepting a RedirectButtonWallet; invoking it ignores the wallet and returns
 * without effect.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.feature.lydiacardwidget.ui.view.model.RedirectButtonWallet

internal object BottomSheetGoogleOnlyWalletSelected : (RedirectButtonWallet) -> Unit {
    override fun invoke(wallet: RedirectButtonWallet) {}
}
