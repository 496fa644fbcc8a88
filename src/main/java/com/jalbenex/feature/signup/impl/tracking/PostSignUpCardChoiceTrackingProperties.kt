/*
 * Holds one optional value that Gson writes under the JSON key "card", not "choice".
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class PostSignUpCardChoiceTrackingProperties(
    @SerializedName("card")
    val choice: String? = null
) : SignUpTrackingProperties()
