/*
 * Declares a Retrofit suspend call that fetches the contextual help transaction payload; the
 * result may be null.
 */
package com.jalbenex.feature.contextualhelp.data.network.service

import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.contextualhelp.data.network.dto.ContextualHelpTransactionDto
import retrofit2.http.GET

interface ContextualHelpNetworkService {
    @NoAuth
    @GET("/discover/transactions/contextual-help")
    suspend fun getContextualHelpTransaction(): ContextualHelpTransactionDto?
}
