package com.jalbenex.feature.myloan.ui.compose.state

import androidx.annotation.StringRes
import com.jalbenex.feature.myloan.impl.R

/**
 * Credit provider contact details.
 *
 * @param emailResId Credit provider email String res id.
 * @param phoneNumberResId Credit provider phone number String res id.
 * @param providerLabel Credit provider name String res id.
 * */
enum class MyLoanManageProviderContact(
    @StringRes val emailResId: Int,
    @StringRes val phoneNumberResId: Int,
    @StringRes val providerLabel: Int,
) {
    /**
     * MyLoanManageItemState uses this for both the FLOA and CREDIT_LINE_AS_EXPRESS_LOAN providers.
     */
    FLOA(
        emailResId = R.string.myloan_manage_contact_floa_email,
        phoneNumberResId = R.string.myloan_manage_contact_floa_phone,
        providerLabel = com.jalbenex.core.R.string.credit_partner_bc
    ),
    /**
     * MyLoanManageItemState uses this only for the YOUNITED_CREDIT provider.
     */
    YOUNITED_CREDIT(
        emailResId = R.string.myloan_manage_contact_yc_email,
        phoneNumberResId = R.string.myloan_manage_contact_yc_phone,
        providerLabel = com.jalbenex.core.R.string.credit_partner_yc
    )
}
