/*
 * Parcelable pair of an id and a boolean flag, compared by value.
 */
package com.jalbenex.feature.kycsign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycQesDocumentClause(
    val id: String,
    val value: Boolean
) : Parcelable
