/*
 * Updates one limit of a card. The type string picks which DTO field carries the new value, one
 * blocking request is sent, and the updated LydiaCardV2Limit from the reply is emitted.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.network.dto.SetCardLimitDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class SetCardLimit @Inject constructor(private val networkService: LCoreCardNetworkService) : SingleUseCase<SetCardLimit.Params, LydiaCardV2Limit>() {

    override fun buildUseCaseObservable(params: Params?): Single<LydiaCardV2Limit> {
        // For example, type "usage_limit" with newValue 3.0 sends SetCardLimitDto(usageLimit =
        // 3.0).
        return Single.create { emitter ->
            val response: Response<LydiaCardV2Limit> = when (params!!.type) {
                "amount_limit" -> networkService.updateCardLimit(
                        params.id,
                        SetCardLimitDto(amountLimit = params.newValue)
                ).execute()

                "usage_limit" -> networkService.updateCardLimit(
                        params.id,
                        SetCardLimitDto(usageLimit = params.newValue)
                ).execute()

                else -> {
                    // Any other type, including a misspelling, fails before any request is made.
                    // return@create leaves the lambda, so no second emission follows.
                    emitter!!.onError(NetworkError("ERROR: WRONG PARAM"))
                    return@create
                }
            }
            // A non-2xx reply such as 404 fails with "ERROR: 404".
            if (response.isSuccessful) emitter!!.onSuccess(response.body()!!)
            else emitter!!.onError(NetworkError("ERROR: ${response.code()}"))
        }
    }

    /**
     * type defaults to "amount_limit", so callers setting a usage limit must pass it explicitly.
     */
    class Params(
            val id: String,
            val type: String = "amount_limit", // "amount_limit" or "usage_limit"
            val newValue: Float
        )
}
