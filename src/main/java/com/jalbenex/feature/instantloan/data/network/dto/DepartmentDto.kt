/*
 * Gson model pairing a department code with its name; both properties are mutable.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

data class DepartmentDto(
    @SerializedName("code") var code: String,
    @SerializedName("name") var name: String,
)
