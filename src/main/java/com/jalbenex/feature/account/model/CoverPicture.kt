/*
 * A Parcelable wrapper around a single cover picture URL string.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverPicture(
    val pictureUrl: String
) : Parcelable
