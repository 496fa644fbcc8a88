package com.jalbenex.feature.p2pdestination.data.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Response of the GET call; the account id arrives as lydia_account_id, and stays null when absent.
 */
data class P2PDestinationDto(
    @SerializedName("lydia_account_id")
    var accountId: Long? = null
)
