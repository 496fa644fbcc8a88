/*
 * Saves the user's chosen accounts for a newly created bank connection and emits the list of
 * accounts the server saved. The caller must set every lateinit field of Params before
 * subscribing, or reading it throws. Inside the Single, the account ids are turned into JSON and
 * sent with the stored token in a blocking request on the subscribing thread. A tracking event is
 * recorded before success is emitted.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BINewConnectionDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BISavedAccountDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Update the list of accounts.
 */
class BIUpdateAccounts @Inject constructor(
    private val service: LydiaBINetworkService,
    @ApplicationContext private val context: Context,
    @Named("local") private val repository: BankConnectRepository
) : SingleUseCase<BIUpdateAccounts.Params, List<BISavedAccountDto>>() {

    /**
     * A null params, a missing stored token or a null response body throws inside Single.create,
     * and RxJava delivers that as onError rather than a crash.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<BISavedAccountDto>> =
        Single.create { emitter ->
            params!!
            val gson = Gson()
            // Produces a JSON array, for example listOf(12, 34) becomes "[12,34]".
            val idsJson = gson.toJson(params.accountIds)

            val response = service.saveConnectionAccounts(
                idsJson,
                repository.getBiToken()!!.token,
                params.provider.id,
                params.provider.name,
                params.newConnection.budgetInsightMemberId,
                params.newConnection.budgetInsightConnectionId,
                params.refresh,
                2
            ).execute()

            // The event is tracked only on this branch, so failed saves are never counted as
            // connected accounts.
            if (response.isSuccessfulResponse()) {
                TrackingManager.getInstance(context)
                    .trackEvent(
                        "connected_bank_account",
                        "bank_name",
                        params.provider.name
                    )
                emitter.onSuccess(response.body()!!.response.savedAccounts)
            } else {
                // The server's own error detail is not kept; subscribers only see this fixed
                // message.
                emitter.onError(NetworkError("Error when updating bi banks accounts"))
            }
        }

    /**
     * refresh defaults to false.
     */
    class Params {
        lateinit var provider: BIProvider
        lateinit var newConnection: BINewConnectionDto.Response
        var refresh: Boolean = false
        lateinit var accountIds: List<Int>
    }
}
