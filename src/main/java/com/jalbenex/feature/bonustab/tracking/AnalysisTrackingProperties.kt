/*
 * Tracking payload whose itemClicked value Gson serializes under the key item_clicked.
 */
package com.jalbenex.feature.bonustab.tracking

import com.google.gson.annotations.SerializedName

data class AnalysisTrackingProperties(

    @SerializedName("item_clicked")
    val itemClicked: String,
)
