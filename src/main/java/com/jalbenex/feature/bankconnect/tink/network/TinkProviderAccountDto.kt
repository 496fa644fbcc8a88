/*
 * Holds one account with mutable id, name and type strings, each read from the JSON key of the
 * same name.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class TinkProviderAccountDto(
            @SerializedName("id")
            var id : String,
            @SerializedName("name")
            var name : String,
            @SerializedName("type")
            var type : String
)
