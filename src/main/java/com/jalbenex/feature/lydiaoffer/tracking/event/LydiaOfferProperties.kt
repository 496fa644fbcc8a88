/*
 * Holds the optional price, reason and offer type sent with offer events. The SerializedName
 * annotations set the Gson keys, so price is written as af_revenue.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTrackerReason
import com.jalbenex.feature.lydiaoffer.tracking.OfferType

internal data class LydiaOfferProperties(
  @SerializedName("af_revenue") val price: Float? = null,
  @SerializedName("reason") val reason: LydiaOfferTrackerReason? = null,
  @SerializedName("offer_type") val offerType: OfferType? = null,
) {
  /**
   * Replaces the data-class text with a prefix from NativeHelper; null fields print as null.
   */
  override fun toString(): String =
    NativeHelper.getString(10358) + price + ", reason=" + reason + ", offerType=" + offerType + ")"
}
