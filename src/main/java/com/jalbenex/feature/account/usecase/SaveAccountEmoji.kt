/*
 * Saves an account emoji remotely and then writes the mapped result to the local repository, as a
 * single Completable. The network call and the mapping run inside Single.create when subscribed.
 * flatMapCompletable then hands the mapped AccountV2 to the local save. A failed network response
 * ends the chain with an error, so nothing is saved locally.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Use case for saving the account emoji in the remote source, then in the local repository.
 *
 * @param networkService the [AccountNetworkLegacyService] to call
 * @param localAccountRepository the local [AccountRepository]
 * @param accountModelMapper the [AccountModelMapper] to map the saved account
 */
class SaveAccountEmoji @Inject constructor(
        private val networkService: AccountNetworkLegacyService,
        @Named("local") private val localAccountRepository: AccountRepository,
        private val accountModelMapper: AccountModelMapper
) : CompletableUseCase<SaveAccountEmoji.Params>() {

    /**
     * Here requireNotNull sits inside Single.create, so null params reaches the subscriber as
     * onError instead of being thrown when the Completable is built.
     */
    override fun buildCompletable(params: Params?): Completable =
            Single.create<AccountV2> { emitter ->

                requireNotNull(params) { "Required value was null." }

                // Always sends accountDisplayPicture as "0" alongside the emoji, using accountId
                // rather than id.
                val accountResult = networkService.updateAccountDisplay(
                        id = params.account.accountId,
                        emoji = params.emoji,
                        accountDisplayPicture = "0"
                ).execute()

                if (accountResult.isSuccessfulResponse()) {
                    // A null body throws here and becomes onError through Single.create.
                    val account = accountResult.body()!!.account
                    emitter.onSuccess(accountModelMapper.map(Account(account, params.account.type)))
                } else
                    emitter.onError(NetworkError("ERROR: ${accountResult.message()}"))
            }.flatMapCompletable {
                // Runs only after a successful remote save, and the Completable finishes when the
                // local save does.
                localAccountRepository.saveAccount(it)
            }

    /**
     * Parameters for saving account emoji.
     */
    class Params {
        /**
         * Both fields must be set before subscribing. Reading an unset one throws inside
         * Single.create and surfaces as onError.
         */
        lateinit var account: Account
        lateinit var emoji: String
    }
}
