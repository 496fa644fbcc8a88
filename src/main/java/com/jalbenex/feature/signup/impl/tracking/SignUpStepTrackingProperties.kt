/*
 * Holds one optional integer step, written by Gson under the key "step".
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class SignUpStepTrackingProperties(
    @SerializedName("step")
    val step: Int? = null
) : SignUpTrackingProperties()
