/*
 * Turns the get-contract response into a contract model by reading its documents twice: once for
 * displayable clauses, once for the documents to send back.
 */
package com.jalbenex.feature.kycsign.network.mapper

import android.content.Context
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesContractClause
import com.jalbenex.feature.kycsign.model.KycQesContractPdf
import com.jalbenex.feature.kycsign.model.KycQesDocument
import com.jalbenex.feature.kycsign.model.KycQesDocumentClause
import com.jalbenex.feature.kycsign.network.dto.KycQesGetContractResultDto

fun KycQesGetContractResultDto.toContract(context: Context): KycQesContract {

    // A document becomes a clause only if it has link text or non-blank signature text; e.g. no
    // url and a blank textClauseValue yields nothing, so clauses can be shorter than documents.
    val clauses = documents.mapNotNull { documentDto ->

        val isPdf = !documentDto.url.isNullOrBlank()

        val signature = documentDto.signature.textClauseValue?.takeIf { it.isNotBlank() }

        val pdfUrl = if (isPdf) {
            // isPdf already showed url is non-null and non-blank, which the !! relies on.
            KycQesContractPdf.PdfUrl(url = documentDto.url!!)
        } else {
            null
        }
        // The localised text is only kept when the clause links to a PDF
        val documentText = documentDto.textUrlKey?.localized(context)?.takeIf { isPdf }

        if (documentText != null || signature != null) {
            KycQesContractClause(
                id = documentDto.id,
                linkText = documentText,
                pdf = pdfUrl,
                description = signature,
            )
        } else {
            null
        }
    }

    // Every document is kept, even ones dropped from clauses, each marked true with its signature
    // id as its only clause.
    val documents = documents.map { documentDto ->
        KycQesDocument(
            id = documentDto.id,
            clauses = KycQesDocumentClause(
                id = documentDto.signature.id,
                value = true,
            ),
        )
    }

    return KycQesContract(
        clauses = clauses,
        documents = documents,
    )
}
