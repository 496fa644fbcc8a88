package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.impl.R

/**
 * Represents the different UI states of the Savings Prepare Document screen.
 */
sealed interface SavingsPrepareDocumentScreenUIState {

    /**
     * Loading state, with no lines to display.
     */
    data object Loading : SavingsPrepareDocumentScreenUIState{
        /**
         * A new empty list is returned on every read, so the loading state never shows any
         * document line.
         */
        override val lines: List<SavingsPrepareDocumentLine>
            get() = listOf()
    }

    /**
     * State listing the documents to prepare for both the user and the product.
     */
    data class UserAndProduct(
        override val lines: List<SavingsPrepareDocumentLine> = listOf(
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info1,
            ),
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info2,
            ),
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info3,
            ),
        )
    ) : SavingsPrepareDocumentScreenUIState

    /**
     * State listing the documents to prepare for the product only.
     */
    data class ProductOnly(
        override val lines: List<SavingsPrepareDocumentLine> = listOf(
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info4,
            ),
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info2,
            ),
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info5,
            ),
        )
    ) : SavingsPrepareDocumentScreenUIState

    /**
     * State listing the documents to prepare for the product only, below the threshold.
     */
    data class ProductOnlyBelowThreshold(
        override val lines: List<SavingsPrepareDocumentLine> = listOf(
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info4,
            ),
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info2,
            ),
            SavingsPrepareDocumentLine(
                name = R.string.savings_signup_preparation_info3,
            ),
        )
    ) : SavingsPrepareDocumentScreenUIState

    /**
     * All states expose their lines here. The document states differ only in their default lists:
     * ProductOnly and ProductOnlyBelowThreshold share the first two lines and differ in the third
     * (info5 versus info3). A caller passing its own list replaces the default.
     */
    val lines: List<SavingsPrepareDocumentLine>

}
