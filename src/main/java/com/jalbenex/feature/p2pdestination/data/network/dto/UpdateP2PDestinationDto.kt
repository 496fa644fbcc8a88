/*
 * Request body for the POST call; Gson writes the account id under the lydia_account_id key.
 */
package com.jalbenex.feature.p2pdestination.data.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class UpdateP2PDestinationDto(
    @SerializedName("lydia_account_id")
    val lydiaAccountId: Long
)
