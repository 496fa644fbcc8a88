/*
 * Turns the init-contract response into a model whose clauses are plain text or link lists, plus
 * one document entry per clause with clauses left null.
 */
package com.jalbenex.feature.kycsign.network.mapper

import com.jalbenex.feature.kycsign.model.KycQesDocument
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import com.jalbenex.feature.kycsign.model.KycQesInitContractClause
import com.jalbenex.feature.kycsign.model.KycQesInitContractClauseUrl
import com.jalbenex.feature.kycsign.network.dto.KycQesInitContractDto

fun KycQesInitContractDto.toInitContract(): KycQesInitContract {

    val clauses = clauses.mapNotNull { clauseDto ->

        val urls = clauseDto.urls

        // Links win over text: a clause with both urls and text becomes a LinkList, and one with
        // neither urls nor non-blank text is dropped.
        when {
            urls.isNullOrEmpty() && !clauseDto.text.isNullOrBlank() ->
                KycQesInitContractClause.PlainText(
                    id = clauseDto.id,
                    text = clauseDto.text.orEmpty(),
                )
            !urls.isNullOrEmpty() ->
                KycQesInitContractClause.LinkList(
                    id = clauseDto.id,
                    urls = urls.map {
                        KycQesInitContractClauseUrl(
                            url = it.url,
                            name = it.name,
                        )
                    },
                )
            else -> null
        }
    }

    // this. reaches the response's clauses past the local val of that name, so dropped clauses
    // still get a document entry.
    val documents = this.clauses.map { clauseDto ->
        KycQesDocument(
            id = clauseDto.id,
            clauses = null,
        )
    }

    return KycQesInitContract(
        clauses = clauses,
        documents = documents,
    )
}
