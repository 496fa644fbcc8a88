/*
 * Request body for a picture report as Gson writes it; source carries SourcePicture.type, and
 * transaction nests ref_id and type.
 */
package com.jalbenex.feature.moderation.network.dto

import com.google.gson.annotations.SerializedName

data class ReportPictureDto(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("transaction")
    val transaction: TransactionDto,
    @SerializedName("url")
    val url: String
)
