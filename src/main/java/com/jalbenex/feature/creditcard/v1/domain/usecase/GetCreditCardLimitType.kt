/*
 * Works out which limit type applies to a card from its BIN, inside an Rx Single that runs the
 * card-type request synchronously with execute(). A successful response is read as a JSONObject
 * whose "nature" field picks the type. Response code 11 falls back to the external credit card
 * type, and any other code becomes a NetworkError carrying that code.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService
import com.jalbenex.feature.limit.domain.model.LimitType
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class GetCreditCardLimitType @Inject constructor(
    private val creditCardNetworkService: CreditCardNetworkService,
) : SingleUseCase<GetCreditCardLimitType.Params, LimitType>() {

    override fun buildUseCaseObservable(params: Params?): Single<LimitType> {
        return Single.create { emit ->
            val response = creditCardNetworkService.fetchCardType(params!!.bin).execute()

            if (response.isSuccessful()) {
                val body = response.body()!!
                val jsonObject = body as JSONObject
                // Only the exact value "P" counts as prepaid, and any other value selects the
                // corporate type; a missing field makes getString throw, which Single.create
                // passes on as an error.
                val isPrepaid = jsonObject.getString("nature") == "P"
                val resultingLimit = if (isPrepaid)
                    LimitType.EXTERNAL_CREDIT_CARD_ACTIVE
                else
                    LimitType.EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE

                emit.onSuccess(resultingLimit)
            } else if (response.code() == 11) {
                // A response with code 11 is not successful, yet it still yields a plain external
                // credit card type instead of an error.
                emit.onSuccess(LimitType.EXTERNAL_CREDIT_CARD_ACTIVE)
            } else {
                emit.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
    }

    class Params(
        val bin: String,
    )
}
