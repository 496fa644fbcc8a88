package com.jalbenex.feature.login.legacy.domain.model

/**
 * Contains the information in case of login error.
 */
data class ErrorStatus(
    val error: String?,
    val info: String?,
    val infoTitle: String?,
) : LoginStatus
