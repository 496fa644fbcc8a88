/*
 * Fetches one transaction by id and source and converts it into a Transaction. Inside
 * Single.create the request runs synchronously; from a successful body it takes the "data" entry,
 * turns it back into text and reparses it as an org.json JSONObject for Transaction.fromRawJson. A
 * missing entry and a failed response each end in a NetworkError with its own message.
 */
package com.jalbenex.feature.transaction.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.model.fromRawJson
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class GetTransactionById @Inject constructor(
    private val networkService: TransactionNetworkService,
) : SingleUseCase<GetTransactionById.Params, Transaction>() {

    override fun buildUseCaseObservable(params: Params?): Single<Transaction> {
        return Single.create {
            // Both id and source are sent, so the same id with a different source is a separate
            // lookup.
            val result = networkService.fetchHistory(params!!.id, params.source).execute()
            if (result.isSuccessful) {
                // When "data" is absent or null the elvis branch reports "Transaction not found"
                // instead of emitting a value.
                result.body()!!["data"]?.let { data ->
                    it.onSuccess(Transaction.fromRawJson(JSONObject(data.toString())))
                } ?: it.onError(NetworkError("Transaction not found"))
            } else {
                it.onError(NetworkError("Transaction lookup failed"))
            }
        }
    }

    /**
     * Both fields are required and are passed to the request unchanged.
     */
    class Params(val id: String, val source: String)
}
