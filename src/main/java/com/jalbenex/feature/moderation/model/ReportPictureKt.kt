/*
 * Maps a domain ReportPicture to its request DTO, turning the SourcePicture enum into its type
 * string and dropping historyId.
 */
package com.jalbenex.feature.moderation.model

import com.jalbenex.feature.moderation.network.dto.ReportPictureDto
import com.jalbenex.feature.moderation.network.dto.TransactionDto

fun ReportPicture.toReportPictureDto(): ReportPictureDto = ReportPictureDto(
    comment = comment,
    reason = reason,
    source = source.type,
    transaction = transaction.toTransactionDto(),
    url = url
)

fun ReportPicture.Transaction.toTransactionDto(): TransactionDto = TransactionDto(
    refId = refId,
    type = type
)
