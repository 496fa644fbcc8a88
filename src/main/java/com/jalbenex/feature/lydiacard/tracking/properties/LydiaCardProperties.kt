/*
 * Holds an optional reason for a card event; it is null by default.
 */
package com.jalbenex.feature.lydiacard.tracking.properties

import com.google.gson.annotations.SerializedName

data class LydiaCardProperties(
    @SerializedName("reason") val reason: String? = null,
)
