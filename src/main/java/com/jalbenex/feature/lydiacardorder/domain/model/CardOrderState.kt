/*
 * Maps each step of the card-order confirmation screen to string resource ids for an optional
 * information text, an optional finish button and a required main button label. Contactless, Kyc
 * and Balance fill all three. Finish and Error leave information and finishButton null, so a
 * caller must handle null before resolving a string.
 */
package com.jalbenex.feature.lydiacardorder.domain.model

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.lydiacardorder.impl.R

sealed interface CardOrderState {
    val information: Int?
    val finishButton: Int?
    val buttonLabel: Int

    data class Contactless(
        val design: Design?,
        val isNonKyc: Boolean,
    ) : CardOrderState {
        /**
         * Computed on each read. PARIS2024 selects its own text, while any other design, including
         * a null one, falls back to the generic text. isNonKyc plays no part here.
         */
        override val information: Int
            get() = when (design) {
                Design.PARIS2024 -> R.string.order_confirmation_google_pay_paris2024_information
                else -> R.string.order_confirmation_google_pay_information
            }
        override val finishButton: Int = R.string.order_confirmation_finish_button
        override val buttonLabel: Int = R.string.order_confirmation_google_pay_button
    }

    data object Kyc : CardOrderState {
        override val information: Int = R.string.order_confirmation_kyc_information
        override val finishButton: Int = R.string.order_confirmation_finish_button
        override val buttonLabel: Int = R.string.order_confirmation_kyc_button
    }

    data object Balance : CardOrderState {
        override val information: Int = R.string.order_confirmation_low_balance_information
        override val finishButton: Int = R.string.order_confirmation_finish_button
        override val buttonLabel: Int = R.string.order_confirmation_low_balance_button
    }

    data object Finish : CardOrderState {
        override val information: Int? = null
        override val finishButton: Int? = null
        override val buttonLabel: Int = R.string.order_confirmation_finish_button
    }

    data object Error : CardOrderState {
        override val information: Int? = null
        override val finishButton: Int? = null
        override val buttonLabel: Int = -1
    }
}
