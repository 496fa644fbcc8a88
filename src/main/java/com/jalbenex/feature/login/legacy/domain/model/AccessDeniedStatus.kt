/*
 * A LoginStatus for denied access, carrying the mfpSuggest flag, an optional mfpEmail and an
 * optional error message.
 */
package com.jalbenex.feature.login.legacy.domain.model

data class AccessDeniedStatus(
    val mfpSuggest: Boolean,
    val mfpEmail: String?,
    val errorMessage: String?,
) : LoginStatus
