/*
 * A LoginStatus for a completed login; every field has a default, so CompletedStatus() has no
 * credentials and needSignTcs false.
 */
package com.jalbenex.feature.login.legacy.domain.model

data class CompletedStatus(
    val login: String? = null,
    val password: CharArray? = null,
    val needSignTcs: Boolean = false,
) : LoginStatus
