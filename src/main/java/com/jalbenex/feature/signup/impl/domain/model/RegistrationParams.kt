/*
 * Holds the values collected for a registration request. Only mobileNumber, phoneIdentifier and
 * phoneOS are non-null; every other field may be absent.
 */
package com.jalbenex.feature.signup.impl.domain.model

internal data class RegistrationParams(
    val mobileNumber: String,
    val phoneIdentifier: String,
    val currency: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val password: String?,
    val campaign: String?,
    val id: String?,
    val shortCode: String?,
    val clientShortCode: Boolean?,
    val phoneOS: String,
    val lang: String?,
)
