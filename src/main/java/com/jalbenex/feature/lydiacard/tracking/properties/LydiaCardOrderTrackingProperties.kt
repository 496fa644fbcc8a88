/*
 * Holds the property set for a confirmed card order event, which Gson writes under the snake_case
 * keys shown.
 */
package com.jalbenex.feature.lydiacard.tracking.properties

import com.google.gson.annotations.SerializedName

internal sealed class LydiaCardOrderTrackingProperties {

    /**
     * The field names differ from their keys: isCardRenewal goes out as renewal, and afRevenue as
     * af_revenue.
     */
    data class LydiaCardOrderConfirmedProperties(
        @SerializedName("reason") val reason: String,
        @SerializedName("source") val source: String,
        @SerializedName("card_type") val cardType: String?,
        @SerializedName("af_revenue") val afRevenue: String?,
        @SerializedName("af_currency") val afCurrency: String?,
        @SerializedName("renewal") val isCardRenewal: Boolean,
        @SerializedName("design") val design: String,
    ) : LydiaCardOrderTrackingProperties()

}
