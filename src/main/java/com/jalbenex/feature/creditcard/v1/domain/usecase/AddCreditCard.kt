/*
 * Adds a card by packing its fields into a JSON array, encrypting that array and posting it with
 * the display name, the md/paRes values and the preferred scheme. It then stores the returned card
 * in CardManager and requests a credit-card sync. The local add completes before the sync is
 * requested, and the card is returned only after both steps.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase

import android.content.Context
import com.google.gson.GsonBuilder
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.network.security.AccessSafeLogicHelper
import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddCreditCard @Inject constructor(
    private val creditCardNetworkService: CreditCardNetworkService,
    @ApplicationContext private val context: Context,
    private val synchronizer: FeatureSynchronizer
) : SingleUseCase<AddCreditCard.Params, CreditCard>() {

    override suspend fun execute(params: Params): CreditCard {
        // Array order is positional: name, cvv, number, expiry, with the brand appended fifth only
        // when it is non-null. A card without a brand therefore sends four elements instead of a
        // null entry.
        val dataList = arrayListOf(params.name, params.cvv, params.cardNumber, params.expireDate)
        params.brand?.let { brandName -> dataList.add(brandName) }

        // Card data is sent as an encrypted JSON array
        val dataJson = GsonBuilder().disableHtmlEscaping().create().toJson(dataList)
        // The encryption result is nullable, and the !! below throws a NullPointerException if it
        // is null, before any request is made.
        val data = AccessSafeLogicHelper.encryptWithPublicKey(context, dataJson)

        val card = creditCardNetworkService.addCard(
            data = data!!,
            displayName = params.displayName,
            md = params.md,
            paRes = params.paRes,
            preferredScheme = params.preferredScheme
        )
        // join() makes execute wait until the card is in CardManager's list before the sync is
        // requested.
        launch {
            CardManager.getInstance(context).creditCards.add(card)
        }.join()
        synchronizer.requestSyncCoroutine(SyncFeature.CREDIT_CARDS, true)
        return card
    }

    /**
     * brand and preferredScheme may be null; a null brand is left out of the encrypted array, and
     * a null preferredScheme is left out of the form.
     */
    class Params(
        val cardNumber: String,
        val expireDate: String,
        val cvv: String,
        val name: String,
        val displayName: String,
        val md: String?,
        val paRes: String?,
        val brand: String?,
        val preferredScheme: String?
    )
}
