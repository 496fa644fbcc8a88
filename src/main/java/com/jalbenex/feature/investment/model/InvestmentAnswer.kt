/*
 * A parcelable answer choice holding an id, text and localisation key. The empty companion allows
 * companion extension functions to be declared.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.core.network.util.LocalisationKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentAnswer(
    val id: String,
    val text: String,
    val translationKey: LocalisationKey
) : Parcelable {
    companion object
}
