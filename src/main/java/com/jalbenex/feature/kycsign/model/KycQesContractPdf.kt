/*
 * Sealed Parcelable PDF source for a contract clause, with one URL variant.
 */
package com.jalbenex.feature.kycsign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface KycQesContractPdf : Parcelable {

    @Parcelize
    data class PdfUrl(val url: String) : KycQesContractPdf
}
