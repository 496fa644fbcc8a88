/*
 * Gson request body for a help request, where file carries base64 content and video_link carries
 * an uploaded link, sent with the reason and mimeType.
 */
package com.jalbenex.feature.kycv4.scan.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType

data class RequestCustomerCareHelpDto(
    @field:SerializedName("file") val file: String?,
    @field:SerializedName("video_link") val videoLink: String?,
    @field:SerializedName("reason") val reason: SidvErrorType,
    @field:SerializedName("mimeType") val mimeType: String?
)
