/*
 * Credit line status and type, kept as raw strings.
 */
package com.jalbenex.feature.instantloan.api.domain.model

data class Creditline(
    val status: String,
    val type: String,
)
