/*
 * Parcelable document holding at most one clause; not a data class, so equality is by identity.
 */
package com.jalbenex.feature.kycsign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class KycQesDocument(
    val id: String,
    val clauses: KycQesDocumentClause?
) : Parcelable
