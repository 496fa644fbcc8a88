/*
 * Lists six tracking choice values, each mapped by Gson to a lowercase JSON string such as "shown"
 * or "off".
 */
package com.jalbenex.feature.display.tracking.model

import com.google.gson.annotations.SerializedName

enum class DisplayTrackingChoice {
    @SerializedName("hidden")
    HIDDEN,
    
    @SerializedName("shown")
    SHOWN,
    
    @SerializedName("enabled")
    ENABLED,
    
    @SerializedName("disabled")
    DISABLED,
    
    @SerializedName("on")
    ON,
    
    @SerializedName("off")
    OFF
}
