/*
 * Turns a server-sent required action into a PkiErrors exception; null or unrecognized values
 * return normally without throwing.
 */
package com.jalbenex.feature.pki.data.network.dto

import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import app.strings.O

object PkiRequestUtils {
    @Throws(PkiErrors::class)
    fun throwIfActionRequired(requiredAction: String?) {
        when (requiredAction) {
            O.a(8811) -> throw PkiErrors.PkiEnrollRequired()
            "refresh" -> throw PkiErrors.PkiRefreshRequired()
        }
    }
}
