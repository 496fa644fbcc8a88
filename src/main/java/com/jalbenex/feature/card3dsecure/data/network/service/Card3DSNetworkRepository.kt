/*
 * Repository backed by the network service that posts a holder's fields and returns the response
 * body as text.
 */
package com.jalbenex.feature.card3dsecure.data.network.service

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.feature.card3dsecure.data.Card3DSRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Card3DSNetworkRepository @Inject constructor(
    private val service: CreditCard3DSNetworkService
) : Card3DSRepository {

    override suspend fun fetchHtmlPage(holder: Pay3DSHolder): String {
        // string() reads the whole body into memory and closes it.
        return service.get3DSecureHtmlPage(holder.md, holder.mdName, holder.paReq, holder.paReqName, holder.url).string()
    }
}
