/*
 * Parcelable wrapper around a single customisation flag, read through isCustomised().
 */
package com.jalbenex.feature.lydiacard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PCardOrderInfos(private val isCustomised: Boolean) : Parcelable {
    fun isCustomised() = isCustomised
}
