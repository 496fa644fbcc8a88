/*
 * Sealed clause type that is either plain text or a list of named URLs, each variant carrying its
 * own id.
 */
package com.jalbenex.feature.kycsign.model

sealed interface KycQesInitContractClause {
    data class PlainText(val id: String, val text: String): KycQesInitContractClause

    data class LinkList(val id: String, val urls: List<KycQesInitContractClauseUrl>) : KycQesInitContractClause
}
