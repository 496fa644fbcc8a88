/*
 * Maps each bank connection status to the title and subtitle string resources the callout shows,
 * so a screen picks both texts by choosing one constant.
 */
package com.jalbenex.feature.creditline.common

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R

/**
 * The callout above the bank connection list, depending on whether a bank is already connected.
 */
enum class CreditLineBankConnectionCallOutState(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
) {
    /**
     * Both states share the same subtitle resource; only the title differs between connected and
     * not connected.
     */
    BANK_CONNECTED(
        R.string.credit_line_bank_connection_callout_bank_already_connected,
        R.string.credit_line_bank_connection_callout_subtitle
    ),
    BANK_NOT_CONNECTED(
        R.string.credit_line_bank_connection_callout_title,
        R.string.credit_line_bank_connection_callout_subtitle
    ),
}
