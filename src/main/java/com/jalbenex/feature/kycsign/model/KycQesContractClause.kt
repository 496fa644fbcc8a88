/*
 * Parcelable contract clause whose optional link text, PDF and description are validated when it
 * is constructed.
 */
package com.jalbenex.feature.kycsign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycQesContractClause(
    val id: String,
    val linkText: String?,
    val pdf: KycQesContractPdf?,
    val description: String?
) : Parcelable {

    /**
     * Throws IllegalStateException unless the link text or the description is non-blank, so a
     * clause with only a PDF fails.
     */
    init {
        check(
            !linkText.isNullOrBlank() || !description.isNullOrBlank()
        )
    }
}
