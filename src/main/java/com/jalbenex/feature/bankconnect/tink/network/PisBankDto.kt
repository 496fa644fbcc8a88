/*
 * Wraps the providers array of a JSON body; the list is nullable, so a missing key leaves it null.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class PisBankDto(
        @SerializedName("providers")
        val providers: List<PisBankProviderDto>?
)
