/*
 * Exception whose message is nullable, so it can be created with null when no text is available.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.model.exception

class OnboardingStepsException(override val message: String?) : Exception()
