/*
 * Converts a domain document into its request form, always setting value to true and copying its
 * single optional clause.
 */
package com.jalbenex.feature.kycsign.network.mapper

import com.jalbenex.feature.kycsign.model.KycQesDocument
import com.jalbenex.feature.kycsign.network.dto.KycQesDocumentClauseDto
import com.jalbenex.feature.kycsign.network.dto.KycQesDocumentDto

fun KycQesDocument.toDocumentDto(): KycQesDocumentDto {
    return KycQesDocumentDto(
        id = id,
        value = true,
        clauses = clauses?.let {
            // A null clause leaves the DTO's clauses null.
            KycQesDocumentClauseDto(id = it.id, value = it.value)
        }
    )
}
