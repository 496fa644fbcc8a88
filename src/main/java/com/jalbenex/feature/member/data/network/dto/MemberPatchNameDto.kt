/*
 * Gson request body patching a member's usage first and last names, both nullable.
 */
package com.jalbenex.feature.member.data.network.dto

import com.google.gson.annotations.SerializedName

data class MemberPatchNameDto(
    @SerializedName("usage_first_name") val firstname: String?,
    @SerializedName("usage_last_name") val lastname: String?
)
