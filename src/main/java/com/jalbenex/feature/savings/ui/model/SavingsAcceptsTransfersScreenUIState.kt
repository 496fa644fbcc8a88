/*
 * Models the three states of a savings screen as one sealed interface, so code holding any variant
 * reads its terms, string resource texts and loading or error flags through the same properties.
 * Each variant is a data class whose defaults carry its own single term and texts, so it can be
 * built with no arguments and changed with copy, for instance to add checked terms or set
 * isLoading.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.annotation.StringRes
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.impl.R

sealed interface SavingsAcceptsTransfersScreenUIState {
    /**
     * Default texts here are one transfer-conditions term, a transfer call to action and a second
     * button label.
     */
    data class AcceptTransfers(
        override val terms: List<SavingsTerm> = listOf(
            SavingsTerm(
                id = "1",
                text = LocalisationKey("savings_flow_transfert_conditions")
            )
        ),
        override val checkedTerms: List<SavingsTerm> = listOf(),
        @StringRes override val title: Int = R.string.savings_flow_transfert_title,
        @StringRes override val subtitle: Int = R.string.savings_flow_transfert_subtitle,
        @StringRes override val mainCTAButtonTitle: Int = R.string.savings_cta_transfert,
        @StringRes override val secondCTAButtonTitle: Int? = R.string.savings_flow_transfert_question1,
        override val isLoading: Boolean = false,
        override val isError: Boolean = false
    ) : SavingsAcceptsTransfersScreenUIState

    /**
     * Same shape as AcceptTransfers, but its defaults use the no-money term and texts and the
     * close call to action.
     */
    data class AcceptTransfersWithAmountBelowThreshold(
        override val terms: List<SavingsTerm> = listOf(
            SavingsTerm(
                id = "1",
                text = LocalisationKey("savings_flow_nomoney_conditions")
            )
        ),
        override val checkedTerms: List<SavingsTerm> = listOf(),
        @StringRes override val title: Int = R.string.savings_flow_nomoney_title,
        @StringRes override val subtitle: Int = R.string.savings_flow_nomoney_subtitle,
        @StringRes override val mainCTAButtonTitle: Int = R.string.savings_cta_close,
        @StringRes override val secondCTAButtonTitle: Int? = R.string.savings_flow_transfert_question2,
        override val isLoading: Boolean = false,
        override val isError: Boolean = false
    ) : SavingsAcceptsTransfersScreenUIState

    /**
     * Only variant whose secondCTAButtonTitle defaults to null, which the interface allows by
     * typing it Int?.
     */
    data class CloseAccount(
        override val terms: List<SavingsTerm> = listOf(
            SavingsTerm(
                id = "1",
                text = LocalisationKey("savings_flow_close_conditions")
            )
        ),
        override val checkedTerms: List<SavingsTerm> = listOf(),
        @StringRes override val title: Int = R.string.savings_flow_close_title,
        @StringRes override val subtitle: Int = R.string.savings_flow_close_subtitle,
        @StringRes override val mainCTAButtonTitle: Int = R.string.savings_cta_close,
        @StringRes override val secondCTAButtonTitle: Int? = null,
        override val isLoading: Boolean = false,
        override val isError: Boolean = false
    ) : SavingsAcceptsTransfersScreenUIState

    val terms: List<SavingsTerm>
    val checkedTerms: List<SavingsTerm>
    /**
     * True once checkedTerms holds every entry of terms, compared by equality; extra checked
     * entries are ignored and empty terms gives true. Example: with the default single term and no
     * checked terms it is false, and after that term is added it is true.
     */
    val isAllTermsChecked: Boolean get() = checkedTerms.containsAll(terms)
    @get:StringRes
    val title: Int
    @get:StringRes
    val subtitle: Int
    @get:StringRes
    val secondCTAButtonTitle: Int?
    @get:StringRes
    val mainCTAButtonTitle: Int
    val isLoading: Boolean
    val isError: Boolean
}
