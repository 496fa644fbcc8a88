/*
 * Parcelable spendings category holding an id, display title and emoji; the empty companion object
 * lets companion extensions be declared.
 */
package com.jalbenex.feature.spendingssummary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendingsCategory(
    val id: String,
    val title: String,
    val emoji: String,
) : Parcelable {

    companion object
}
