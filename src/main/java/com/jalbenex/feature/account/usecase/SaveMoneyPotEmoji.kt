/*
 * Sends an emoji for a money pot to the legacy account service, completing on a successful
 * response and failing with a NetworkError holding the status code otherwise.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import io.reactivex.Completable
import javax.inject.Inject

class SaveMoneyPotEmoji @Inject constructor(
    private val accountNetworkLegacyService: AccountNetworkLegacyService
) : CompletableUseCase<SaveMoneyPotEmoji.Params>()
{
    class Params
    {
        // Both lateinit fields must be set before subscribing; reading an unset one throws inside
        // create and reaches subscribers as an error.
        lateinit var emoji: String
        lateinit var moneyPotId: String
    }

    override fun buildCompletable(params: Params?): Completable =
        Completable.create { emitter ->
            requireNotNull(params)
            val response = accountNetworkLegacyService.saveCagnotteEmoji(params.emoji, params.moneyPotId).execute()
            when {
                response.isSuccessful() -> emitter.onComplete()
                else -> emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
}
