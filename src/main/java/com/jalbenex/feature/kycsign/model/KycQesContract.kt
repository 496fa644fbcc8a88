/*
 * Parcelable pairing of contract clauses with documents, passable through Android bundles.
 */
package com.jalbenex.feature.kycsign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycQesContract(
    val clauses: List<KycQesContractClause>,
    val documents: List<KycQesDocument>
): Parcelable
