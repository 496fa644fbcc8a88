/*
 * Parcelable display resources for one asset: a required name string, plus an optional symbol
 * string and an optional image drawable, both defaulting to null.
 */
package com.jalbenex.feature.investment.view.welcoming

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestWelcomingAsset(
    @StringRes val nameRes: Int,
    @StringRes val symbolRes: Int? = null,
    @DrawableRes val assetImage: Int? = null
) : Parcelable
