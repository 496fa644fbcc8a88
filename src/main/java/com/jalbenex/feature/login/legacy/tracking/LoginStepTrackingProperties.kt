/*
 * Step-tracking payload holding only a nullable reason under the "reason" key.
 */
package com.jalbenex.feature.login.legacy.tracking

import com.google.gson.annotations.SerializedName

data class LoginStepTrackingProperties(
    @SerializedName("reason") val reason: String? = null
) : LoginTrackingProperties()
