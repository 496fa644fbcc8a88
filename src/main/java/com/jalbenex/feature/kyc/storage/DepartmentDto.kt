/*
 * Gson-mapped department record, read and written under the "name" and "code" keys.
 */
package com.jalbenex.feature.kyc.storage

import com.google.gson.annotations.SerializedName

internal data class DepartmentDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
