/*
 * Non-Parcelable contract whose clauses are typed variants rather than nullable fields.
 */
package com.jalbenex.feature.kycsign.model

data class KycQesInitContract(
    val clauses: List<KycQesInitContractClause>,
    val documents: List<KycQesDocument>
)
