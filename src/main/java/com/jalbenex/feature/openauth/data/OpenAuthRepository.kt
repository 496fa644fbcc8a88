/*
 * Defines the open-auth backend operations: fetching client details in a given language,
 * requesting consent at an authorize path and denying at a deny path, each driven by
 * caller-supplied query parameters.
 */
package com.jalbenex.feature.openauth.data

import com.jalbenex.feature.openauth.domain.model.OpenAuthClientInfo
import com.jalbenex.feature.openauth.domain.model.OpenAuthConsentResponse

interface OpenAuthRepository {

    suspend fun getClientInfo(
        queryParams: Map<String, String>,
        lang: String,
    ): OpenAuthClientInfo

    suspend fun deny(
        denyPath: String,
        queryParams: Map<String, String>,
    )

    suspend fun requestConsent(
        authorizePath: String,
        queryParams: Map<String, String>,
    ): OpenAuthConsentResponse
}
