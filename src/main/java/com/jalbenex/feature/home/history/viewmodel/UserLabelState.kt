package com.jalbenex.feature.home.history.viewmodel

/**
 * Sealed: every implementation must sit in this module and package.
 */
sealed interface UserLabelState
