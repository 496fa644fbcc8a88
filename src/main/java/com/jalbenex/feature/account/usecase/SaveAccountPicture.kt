/*
 * Uploads a new account picture as multipart data and emits the saved account mapped to AccountV2.
 * The request is built and executed inside Single.create, so nothing is sent until subscription.
 * On success, a fire-and-forget account sync is started, unless Params.syncAccount is false.
 * Failed responses become a NetworkError carrying the response message.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.util.PrepareFilePart
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject

/**
 * Use case for saving the account picture in the remote source.
 *
 * @param networkService the [AccountNetworkLegacyService] to call
 * @param accountModelMapper the [AccountModelMapper] to map the saved account
 * @param syncAccount the use case to synchronize when data is saved
 */
class SaveAccountPicture @Inject constructor(
        private val networkService: AccountNetworkLegacyService,
        private val accountModelMapper: AccountModelMapper,
        private val syncAccount: SyncAccount
) : SingleUseCase<SaveAccountPicture.Params, AccountV2>() {

    override fun buildUseCaseObservable(params: Params?): Single<AccountV2> {

        // Throws at build time rather than through onError, and smart-casts params for the
        // lambdas.
        requireNotNull(params) { "Required value was null." }

        return Single.create<AccountV2> { emitter ->

            val accountPartRequest = PrepareFilePart.createFilePart("image", params.pictureFile)
            // The account id is sent as a text/plain request body through the parameter named
            // accountDisplayBalance.
            val idAccount = params.account.id.toString().toRequestBody("text/plain".toMediaType())
            val accountResult = networkService.updateAccountWithImage(
                    accountDisplayBalance = idAccount,
                    imageFile = accountPartRequest
            ).execute()
            if (accountResult.isSuccessfulResponse()) {
                // Read only after isSuccessfulResponse passes. A null body throws and
                // Single.create routes it to onError.
                val account = accountResult.body()!!.account
                // The type is taken from the input account, not from the response.
                emitter.onSuccess(accountModelMapper.map(Account(account, params.account.account.type)))
            } else {
                emitter.onError(NetworkError("ERROR: ${accountResult.message()}"))
            }
        }.doOnSuccess {
            // syncAccount defaults to true. The sync uses the input account, is not awaited, and
            // its errors are not handled here.
            if (params.syncAccount) {
                syncAccount.buildUseCaseObservable(SyncAccount.Params(params.account)).subscribe()
            }
        }
    }

    /**
     * Parameters for saving account picture.
     */
    class Params(val account: AccountV2, val pictureFile: File, val syncAccount: Boolean = true)
}
