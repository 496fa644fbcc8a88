/*
 * One patch operation entry; op defaults to "add" when only path and value are given.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("op")
    val op: String = "add",
    @SerializedName("path")
    val path: String,
    @SerializedName("value")
    val value: String
)
