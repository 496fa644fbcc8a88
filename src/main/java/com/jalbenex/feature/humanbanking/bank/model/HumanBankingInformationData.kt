/*
 * Holds the title, body text and button label of a help card. Each defaults to a string resource.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.humanbanking.bank.R

data class HumanBankingInformationData(
    val title: StringOrRes? = styledOrPlain(R.string.human_banking_help_manual_title),
    val text: StringOrRes = styledOrPlain(R.string.human_banking_help_manual_description),
    val buttonText: StringOrRes = styledOrPlain(R.string.human_banking_help_manual_button),
)
