/*
 * Holds the single uid string Gson reads from a JSON "uid" key.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName

data class BITransferUIDDto (
    @SerializedName("uid") var uid : String
)
