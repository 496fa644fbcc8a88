/*
 * Sends an account update to the remote service and emits the saved account, mapped through
 * AccountModelMapper, as an AccountV2. The sealed Params picks the call: PictureParam only updates
 * the image command, while DefaultParams also sends the name, display flags and balance type. The
 * blocking Retrofit-style execute() runs inside Single.create, so the request is made only when
 * the Single is subscribed. After a successful emission, doOnSuccess starts a separate account
 * sync. For DefaultParams with syncRecentHistory set, it also resets the home history feature.
 */
package com.jalbenex.feature.account.usecase

import android.annotation.SuppressLint
import app.strings.NativeHelper
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for saving account information in the remote source.
 *
 * @param networkService the [AccountNetworkLegacyService] to call
 * @param accountModelMapper the [AccountModelMapper] to map the saved account
 * @param syncAccount the use case to synchronize when data is saved
 * @param featureSynchronizer used to refresh the recent history when requested
 */
class SaveAccount @Inject constructor(
        private val networkService: AccountNetworkLegacyService,
        private val accountModelMapper: AccountModelMapper,
        private val syncAccount: SyncAccount,
        private val featureSynchronizer: FeatureSynchronizer
) : SingleUseCase<SaveAccount.Params, AccountV2>() {

    /**
     * Suppresses the lint warning about the Disposable from the subscribe() call in doOnSuccess
     * being discarded.
     */
    @SuppressLint("CheckResult")
    override fun buildUseCaseObservable(params: Params?): Single<AccountV2> {
        // Runs when the Single is built, not on subscription, so null params throws
        // IllegalArgumentException to the caller instead of reaching onError. It also smart-casts
        // params to non-null for the lambdas below.
        requireNotNull(params) {
            "Required value was null."
        }

        // The when has no else branch because Params is sealed, so a new subclass will not compile
        // until it gets a branch here.
        return Single.create<AccountV2> { emitter ->
            val accountResult = when (params) {
                is Params.PictureParam ->
                    networkService.updateAccountImage(
                            id = params.account.id.toString(),
                            imageField = params.accountImageCommand?.command
                    ).execute()

                is Params.DefaultParams ->
                    networkService.updateAccount(
                            id = params.account.id.toString(),
                            accountName = params.accountName,
                            imageField = params.accountImageCommand?.command,
                            accountDisplayBalance = params.accountDisplayBalance,
                            accountDisplayPicture = params.accountDisplayPicture,
                            accountDisplayHistory = params.accountDisplayHistory,
                            accountBalanceType = params.accountBalanceType
                    ).execute()
            }
            if (accountResult.isSuccessfulResponse()) {

                // The body is read only after isSuccessfulResponse passes. A null body still
                // throws here, and Single.create turns the throw into onError.
                val account = accountResult.body()!!.account
                // The account type comes from the input params.account, not from the response.
                emitter.onSuccess(accountModelMapper.map(Account(account, params.account.account.type)))
            } else {
                // The error carries only the response message text, prefixed with "ERROR: ".
                emitter.onError(NetworkError("ERROR: ${accountResult.message()}"))
            }
        }.doOnSuccess {
            // Fire-and-forget: it syncs the input account rather than the emitted one, its errors
            // are not handled here, and the returned Single does not wait for it.
            syncAccount.buildUseCaseObservable(SyncAccount.Params(params.account)).subscribe()
            // PictureParam never resets history, and DefaultParams does so only when
            // syncRecentHistory is true.
            if ((params is Params.DefaultParams) && params.syncRecentHistory) {
                featureSynchronizer.resetFeature(SyncFeature.HOME_HISTORY)
            }
        }
    }

    /**
     * Parameters for saving account information.
     */
    sealed class Params {

        /**
         * Both subclasses supply this account, so the id, type and sync code can read it without
         * knowing which subclass it is.
         */
        abstract val account: AccountV2

        /**
         * Params for updating account with default params
         */
        data class DefaultParams (
                override val account: AccountV2,
                val accountName: String,
                val accountImageCommand: AccountPictureCommand?,
                val accountDisplayBalance: String,
                val accountDisplayPicture: String,
                val accountDisplayHistory: String,
                val accountBalanceType: String,
                val syncRecentHistory: Boolean
        ): Params()

        /**
         * Params for updating account picture
         */
        class PictureParam: Params() {
            /**
             * This must be assigned before the use case runs, or reading id throws
             * UninitializedPropertyAccessException. equals, hashCode and toString read it too.
             */
            override lateinit var account: AccountV2
            var accountImageCommand: AccountPictureCommand? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PictureParam) return false

                if (account != other.account) return false
                if (accountImageCommand != other.accountImageCommand) return false

                return true
            }

            /**
             * Standard 31-multiplier combination; a null accountImageCommand contributes 0.
             */
            override fun hashCode(): Int {
                var result = account.hashCode()
                result = 31 * result + (accountImageCommand?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                // Appends account and accountImageCommand after the prefix returned by
                // NativeHelper.a.
                return "${NativeHelper.a(7465)}$account, accountImageCommand=$accountImageCommand)"
            }
        }
    }
}
