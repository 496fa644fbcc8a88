/*
 * Exception whose message is a required, non-null string passed to the constructor.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.model.exception

class OnboardingCreateRecurringTransactionException(override val message: String) : Exception()
