/*
 * Named URL entry inside a link-list clause, compared by value.
 */
package com.jalbenex.feature.kycsign.model

data class KycQesInitContractClauseUrl(
    val url: String,
    val name: String
)
