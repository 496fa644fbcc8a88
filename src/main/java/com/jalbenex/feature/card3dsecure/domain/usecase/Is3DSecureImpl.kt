/*
 * Asks the backend whether a card payment needs 3-D Secure. The card's name, number, expiry and
 * brand, together with the CVV, are serialised to a JSON array, encrypted with a public key and
 * sent along with the card's display name. A positive answer is mapped into a Pay3DSHolder and
 * returned with its tracker; otherwise only the flag is returned.
 */
package com.jalbenex.feature.card3dsecure.domain.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.security.AccessSafeLogicHelper
import com.jalbenex.feature.card3dsecure.api.domain.usecase.Is3DSecure
import com.jalbenex.feature.card3dsecure.data.network.service.CreditCard3DSNetworkService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class Is3DSecureImpl @Inject constructor(
    private val networkService: CreditCard3DSNetworkService,
    @NetworkGson private val gson: Gson,
    @ApplicationContext private val context: Context,
) : Is3DSecure() {

    override suspend fun execute(params: Params): Response {
        // The list order fixes each value's position in the JSON array, so the array is name, cvv,
        // number, expiry, brand, and reordering these lines changes the payload.
        val networkResponse = arrayListOf(
            params.creditCard.name,
            params.cvv,
            params.creditCard.cardNumber,
            params.creditCard.expireDate,
            params.creditCard.brand,
        ).run {
            gson.toJson(this)
        }.run {
            AccessSafeLogicHelper.encryptWithPublicKey(context, this)
        }.run {
            // The !! turns a null result from encryption into a NullPointerException before any
            // request is sent.
            networkService.checkIs3DSecure(this!!, params.creditCard.displayName)
        }
        return if (networkResponse.is3DSecure) {
            Response(
                true,
                Pay3DSHolder(
                    url = networkResponse.url,
                    paReq = networkResponse.paReq,
                    md = networkResponse.md,
                    paReqName = networkResponse.paReqName,
                    mdName = networkResponse.mdName
                ),
                emailTracker = networkResponse.tracker
            )
        } else {
            // When is3DSecure is false, the URL, payment fields and tracker in the answer are
            // dropped.
            Response(false)
        }
    }
}
