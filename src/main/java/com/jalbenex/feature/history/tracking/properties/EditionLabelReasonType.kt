/*
 * Lists the edit-label reasons, each written by Gson under its lowercase annotated name.
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName

enum class EditionLabelReasonType {
    @SerializedName("long_press")
    LONG_PRESS,

    @SerializedName("receipt")
    RECEIPT,

    @SerializedName("new_icon")
    NEW_ICON,
}
