/*
 * Holds the text for the customer-service screen description, defaulting to a resource string
 * wrapped by styledOrPlain.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice.view

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.humanbanking.bank.R

data class HumanBankingCustomerServiceDescription(
    val content: StringOrRes = styledOrPlain(R.string.human_banking_customer_service_screen_description)
)
