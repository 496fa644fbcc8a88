/*
 * Carries the device model, defaulting to Build.MODEL, under the Gson key device_model.
 */
package com.jalbenex.feature.login.legacy.tracking.properties

import android.os.Build
import com.google.gson.annotations.SerializedName

data class LoginEndProperties(
    @SerializedName("device_model")
    val deviceModel: String = Build.MODEL
)
