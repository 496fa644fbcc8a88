/*
 * Pairs each bank connection section state with its title string resource and a flag for showing
 * the search icon.
 */
package com.jalbenex.feature.creditline.bankconnect.view

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R

enum class CreditLineBankConnectionSectionState(
    @StringRes val labelResId: Int,
    val searchIconVisible: Boolean = false,
) {
    CONNECTED(
        labelResId = R.string.credit_line_bank_connection_section_connected_title,
    ),
    NOT_CONNECTED(
        labelResId = R.string.credit_line_bank_connection_section_not_connected_title,
        searchIconVisible = true,
    )
}
