/*
 * Parcelable value type for one mandate, so it can be passed between Android components.
 */
package com.jalbenex.feature.mandate.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mandate(
    val id: String,
    val label: String,
    val lydiaAccountId: Int,
    val enabled: Boolean,
    val debtorName: String,
    val debtorIban: String,
    val creditorName: String,
    val legacy: Boolean
) : Parcelable {
    /**
     * The empty companion object lets other code add extension functions on Mandate.Companion.
     */
    companion object
}
