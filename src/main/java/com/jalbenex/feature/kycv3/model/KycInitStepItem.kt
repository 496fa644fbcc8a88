/*
 * Pairs string and drawable resource ids with a step number.
 */
package com.jalbenex.feature.kycv3.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycInitStepItem(
    @StringRes val textId: Int,
    @DrawableRes val logoId: Int,
    val number: Int,
)
