/*
 * Holds one optional value that Gson writes under the JSON key "plan", not "choice".
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class PostSignUpPlanChoiceTrackingProperties(
    @SerializedName("plan")
    val choice: String? = null
) : SignUpTrackingProperties()
