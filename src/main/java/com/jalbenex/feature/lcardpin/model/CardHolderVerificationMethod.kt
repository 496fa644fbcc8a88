/*
 * Gson maps the JSON string LOGIN to the single constant LOGIN.
 */
package com.jalbenex.feature.lcardpin.model

import com.google.gson.annotations.SerializedName

enum class CardHolderVerificationMethod {

    @SerializedName("LOGIN")
    LOGIN
}
