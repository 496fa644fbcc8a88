/*
 * Serializable domain report about a picture; historyId is kept here but toReportPictureDto does
 * not copy it into the request.
 */
package com.jalbenex.feature.moderation.model

import java.io.Serializable

data class ReportPicture(
    val historyId: String,
    val comment: String,
    val reason: String,
    val source: SourcePicture,
    val transaction: Transaction,
    val url: String
) : Serializable {

    data class Transaction(
        val refId: String,
        val type: String
    ) : Serializable
}
