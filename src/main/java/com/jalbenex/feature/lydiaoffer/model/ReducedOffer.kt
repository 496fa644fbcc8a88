/*
 * Parcelable contract for a reduced offer's price, rate, duration in months and priority.
 */
package com.jalbenex.feature.lydiaoffer.model

import android.os.Parcelable

interface ReducedOffer : Parcelable {
    val price: Float
    val rate: Float
    val durationMonths: Int
    val priority: Int
}
