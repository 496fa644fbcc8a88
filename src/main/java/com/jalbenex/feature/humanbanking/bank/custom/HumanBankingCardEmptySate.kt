/*
 * Holds string resource ids for an empty state's title and description, defaulting to this
 * module's empty-state texts.
 */
package com.jalbenex.feature.humanbanking.bank.custom

import androidx.annotation.StringRes
import com.jalbenex.feature.humanbanking.bank.R

data class HumanBankingCardEmptySate(
    @StringRes val title: Int = R.string.human_banking_empty_state_title,
    @StringRes val description: Int = R.string.human_banking_empty_state_description
)
