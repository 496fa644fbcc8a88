/*
 * Error text from the server, with optional info and title.
 */
package com.jalbenex.feature.mfp.domain.model

data class InitMfpError(
    val message: String,
    val info: String?,
    val infoTitle: String?,
)
