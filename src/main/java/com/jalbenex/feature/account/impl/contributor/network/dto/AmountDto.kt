/*
 * Holds a contributor's amount, read from the nested object's numeric value field.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class AmountDto(
    @SerializedName("value")
    var value: Double
)
