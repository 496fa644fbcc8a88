/*
 * Defines two fixed information cards for the customer-service screen. Each has a title, body and
 * button label taken from string resources through styledOrPlain.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice.view

import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingInformationData

/**
 * Card for the manual. Only its string resources differ from virtualHelpInformation.
 */
internal val manualInformation =
    HumanBankingInformationData(
        title = styledOrPlain(R.string.human_banking_customer_service_information_manual_title),
        text = styledOrPlain(R.string.human_banking_customer_service_information_manual_content),
        buttonText = styledOrPlain(R.string.human_banking_customer_service_information_manual_button)
    )

/**
 * Card for virtual help, built in the same shape as manualInformation.
 */
internal val virtualHelpInformation =
    HumanBankingInformationData(
        title = styledOrPlain(R.string.human_banking_customer_service_information_virtual_help_title),
        text = styledOrPlain(R.string.human_banking_customer_service_information_virtual_help_content),
        buttonText = styledOrPlain(R.string.human_banking_customer_service_information_virtual_help_button)
    )
