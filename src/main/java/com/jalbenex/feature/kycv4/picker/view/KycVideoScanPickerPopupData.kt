package com.jalbenex.feature.kycv4.picker.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Texts and illustration of the confirmation popup shown for one voucher type.
 */
internal data class KycVideoScanPickerPopupData(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val picture: Int,
    @StringRes val continueLabel: Int,
    @StringRes val cancelLabel: Int,
)
