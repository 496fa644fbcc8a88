package com.jalbenex.feature.humanbanking.bank.model

/**
 * Represents whether to display the banner callout above the chat action buttons allowing to access the escalation form.
 */
internal object HumanBankingEscalationCallout
