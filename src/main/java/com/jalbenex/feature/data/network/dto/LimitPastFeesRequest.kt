/*
 * Requests one page of past fees; granularity is a plain string, for example monthly.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class LimitPastFeesRequest(
    @SerializedName("granularity")
    val granularity: String,

    @SerializedName("page")
    val page: Int,
)
