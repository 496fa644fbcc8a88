/*
 * A LoginStatus that requires all four strings: id, phoneIdentifier, pubUuid and validationCode.
 */
package com.jalbenex.feature.login.legacy.domain.model

data class MfpV3Status(
    val id: String,
    val phoneIdentifier: String,
    val pubUuid: String,
    val validationCode: String,
) : LoginStatus
