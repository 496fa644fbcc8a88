/*
 * A savings term: its id, the localisation key of its text, and its relation, which is
 * SAVINGS_USER unless given.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.core.network.util.LocalisationKey

data class SavingsTerm(
    val id: String,
    val text: LocalisationKey,
    val relation: TermsRelation = TermsRelation.SAVINGS_USER,
) {
    enum class TermsRelation {
        SAVINGS_USER,
        SAVINGS_PRODUCT,
        SAVINGS_STATIC,
    }
}
