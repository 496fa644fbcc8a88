/*
 * Holds agreement terms and the checked ones; isAllTermsChecked is true when every term is
 * checked.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.SavingsTerm

data class SavingsAgreementsScreenUIState(
    val terms: List<SavingsTerm> = listOf(),
    val checkedTerms: List<SavingsTerm> = listOf()
) {
    val isAllTermsChecked: Boolean get() = checkedTerms.containsAll(terms)
}
