/*
 * Payload attached to split-account events. The SerializedName values set the snake_case key names
 * Gson uses for each field. Both balance fields default to empty strings.
 */
package com.jalbenex.feature.splitaccount.tracking.properties

import com.google.gson.annotations.SerializedName

data class SplitAccountTrackingProperties(
    @SerializedName("sub_account_balance") val subAccountBalance: String = "",
    @SerializedName("total_shared") val totalShared: String = "",
    @SerializedName("nb_of_members") val nbOfMembers: String,
    @SerializedName("account_type") val accountType: String?
)
