/*
 * A LoginStatus for an unknown user with an optional error message; instances compare by identity.
 */
package com.jalbenex.feature.login.legacy.domain.model

class UnknownUser(
    val errorMessage: String?,
) : LoginStatus
