package com.jalbenex.feature.login.legacy.domain.model

/**
 * Sealed interface representing the different states of the login process.
 *
 */
sealed interface LoginStatus
