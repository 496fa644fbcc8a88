/*
 * Lists the buttons that open an external wallet app, each fixed to its own label string resource.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.model

import androidx.annotation.StringRes
import com.jalbenex.core.R

sealed class RedirectButtonWallet(
    @StringRes val textRes: Int
) {
    /**
     * These are plain objects, unlike the data objects elsewhere, so toString prints the class
     * name with a hash.
     */
    object SamsungPay : RedirectButtonWallet(
        textRes = R.string.lydia_card_access_bottom_sheet_open_samsung_pay_button
    )

    object LydiaPay : RedirectButtonWallet(
        textRes = R.string.lydia_card_access_bottom_sheet_open_lydia_pay_button
    )

    object GooglePay : RedirectButtonWallet(
        textRes = R.string.lydia_card_access_bottom_sheet_open_google_pay_button
    )
}
