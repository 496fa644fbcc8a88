/*
 * A Parcelable named group of cover pictures with an optional credit line.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverPictureCategory(
    val title: String,
    val credit: String?,
    val pictures: List<CoverPicture>
) : Parcelable
