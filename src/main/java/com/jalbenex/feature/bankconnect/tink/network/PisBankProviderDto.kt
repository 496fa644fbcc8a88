/*
 * Holds one entry of PisBankDto's providers list, with each field read from the JSON key of the
 * same name.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class PisBankProviderDto  (
        @SerializedName("id") val id:String,
        @SerializedName("market") val market: String,
        @SerializedName("name") val name :String,
)
