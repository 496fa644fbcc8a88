/*
 * Models the buttons that add a card to a device wallet, pairing an optional label string resource
 * with an optional icon drawable.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class AddToWalletButton(
    @StringRes val text: Int? = null,
    @DrawableRes val icon: Int? = null
) {
    /**
     * Icon only; text stays null.
     */
    data object SamsungPay: AddToWalletButton(icon = com.jalbenex.core.R.drawable.ic_samsung_pay)
    data object GooglePay: AddToWalletButton(
        text = com.jalbenex.feature.lydiacardwidget.impl.R.string.lydia_card_access_bottom_sheet_add_g_pay_label,
        icon = com.jalbenex.core.R.drawable.ic_google_pay_white)
}
