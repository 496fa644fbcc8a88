/*
 * Wraps an end date in a sealed Parcelable type so it can be written to a Parcel.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDateTime

@Parcelize
sealed class DiscoverLydiaOfferActivityParams : Parcelable {

    @Parcelize
    data class Params(
        val dateEnd: LocalDateTime
    ) : DiscoverLydiaOfferActivityParams()

    companion object {

    }
}
