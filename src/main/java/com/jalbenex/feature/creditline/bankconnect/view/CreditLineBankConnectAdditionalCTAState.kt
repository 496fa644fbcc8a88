/*
 * Lists the extra action rows of the bank connection screen, each pairing a drawable resource for
 * its icon with a string resource for its label.
 */
package com.jalbenex.feature.creditline.bankconnect.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.R

enum class CreditLineBankConnectAdditionalCTAState(
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val labelResId: Int
) {

    /**
     * The icon comes from core resources, while the label comes from the credit-line module's own
     * resources.
     */
    CONNECT_NEW_BANK(
        iconResId = R.drawable.ic_add_white_24dp,
        labelResId = com.jalbenex.feature.creditline.impl.R.string.credit_line_bank_connect_add_bank_cta
    ),

    USE_LYDIA_ACCOUNT(
        iconResId = R.drawable.notification_bubble_blue_50,
        labelResId = com.jalbenex.feature.creditline.impl.R.string.credit_line_bank_connect_pick_lydia_destination
    )
}
