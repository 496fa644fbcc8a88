/*
 * Requests push-tokenization data for a payment card. It sends a description of the device to the
 * card service in one blocking call and emits only the "push_tokenize_request_data" object from
 * the reply, or a NetworkError carrying the HTTP code.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiacard.network.dto.RequestDigitizationDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class RequestDigitalization @Inject constructor(private val networkService: LCoreCardNetworkService) : SingleUseCase<RequestDigitalization.Params, JSONObject>() {

    override fun buildUseCaseObservable(params: Params?): Single<JSONObject> {
        // The DTO arguments are positional, so versionName goes second even though Params lists it
        // last. The device type is always "MOBILE_PHONE".
        return Single.create { emitter ->
            val response: Response<JSONObject> = networkService.requestDigitizationAndroid(params!!.id, RequestDigitizationDto(
                    "MOBILE_PHONE",
                    params.versionName,
                    params.activeWalletId,
                    params.stableHardwareId
            )).execute()
            // A null body or a missing key throws here, and Single.create turns that into onError.
            if (response.isSuccessful) emitter!!.onSuccess(response.body()!!.getJSONObject("push_tokenize_request_data"))
            else emitter!!.onError(NetworkError("ERROR: ${response.code()}"))
        }
    }

    class Params(
        val id: String, // payment_card ID
        val activeWalletId: String, // 	The google wallet ID
        val stableHardwareId: String, // The Android device ID
        val versionName: String // The app version
    )
}
