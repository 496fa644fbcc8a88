/*
 * Sends a money pot's title, description, the two show strings and an optional picture command to
 * the legacy account service in one synchronous call. A successful response completes; any other
 * fails with a NetworkError carrying the HTTP code.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import io.reactivex.Completable
import javax.inject.Inject

class SaveMoneyPot @Inject constructor(
    private val accountNetworkLegacyService: AccountNetworkLegacyService
) : CompletableUseCase<SaveMoneyPot.Params>() {

    class Params(
        val id: String,
        val moneyPotTitle: String,
        val moneyPotDescription: String,
        val moneyPotShowTotal: String,
        val moneyPotShowBalance: String,
        val moneyPotImageCommand: AccountPictureCommand?
    )

    override fun buildCompletable(params: Params?): Completable {
        /**
         * This check runs when buildCompletable is called, so a null params throws to the caller
         * rather than reaching subscribers as an error.
         */
        requireNotNull(params)
        /**
         * The request is made once per subscription, and a null picture command is sent as an
         * empty string.
         */
        return Completable.create { emitter ->
            val response = accountNetworkLegacyService.saveCagnotte(
                params.id,
                params.moneyPotTitle,
                params.moneyPotDescription,
                params.moneyPotShowTotal,
                params.moneyPotShowBalance,
                params.moneyPotImageCommand?.command ?: ""
            ).execute()
            when {
                // An exception thrown by execute() is caught by Completable.create and delivered
                // as onError.
                response.isSuccessful() -> emitter.onComplete()
                else -> emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
    }
}
