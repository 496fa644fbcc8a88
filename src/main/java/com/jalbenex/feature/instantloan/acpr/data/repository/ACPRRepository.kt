/*
 * Exposes the ACPR endpoints as RxJava streams. Network runs each Retrofit call with a blocking
 * execute(), so the request happens on whichever scheduler subscribes. Successful bodies go
 * through fromDto mappers into domain models, and failed responses become a NetworkError carrying
 * the HTTP message.
 */
package com.jalbenex.feature.instantloan.acpr.data.repository

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.credit.acpr.model.ACPRResponse
import com.jalbenex.feature.credit.acpr.model.ACPRResponseState
import com.jalbenex.feature.credit.acpr.model.ACPRResponsesKnownState
import com.jalbenex.feature.credit.acpr.model.Eligibility
import com.jalbenex.feature.credit.acpr.model.Occupation
import com.jalbenex.feature.instantloan.acpr.data.network.service.ACPRNetworkService
import io.reactivex.Flowable
import io.reactivex.Single
import java.net.HttpURLConnection
import javax.inject.Inject

interface ACPRRepository {

    fun checkEligibility(acprResponse: ACPRResponse): Single<Eligibility>

    fun getResponseState(): Single<ACPRResponseState>

    fun getOccupations(): Flowable<List<Occupation>>

    /**
     * Keeps no state beyond the service, so each subscription to checkEligibility or
     * getResponseState sends a new request.
     */
    class Network @Inject constructor(
        private val service: ACPRNetworkService
    ) : ACPRRepository {

        // Posts the answers and keeps only the eligibility from the reply; the responses echoed in
        // the body are dropped.
        override fun checkEligibility(acprResponse: ACPRResponse): Single<Eligibility> =
            Single.create { emitter ->
                val response = service.postResponses(acprResponse.toDto()).execute()
                when {
                    response.isSuccessful -> {
                        // A successful response is expected to carry a body; a null body throws
                        // here, and Single.create delivers that exception as onError.
                        val getACPRResponsesDto = response.body()!!
                        emitter.onSuccess(Eligibility.fromDto(getACPRResponsesDto.eligibility))
                    }
                    else -> emitter.onError(NetworkError("Failed to post ACPR Responses. Reason: ${response.message()}"))
                }
            }

        override fun getResponseState(): Single<ACPRResponseState> =
            Single.create { emitter ->
                val response = service.getMyResponses().execute()
                // Success is checked first; a 404 then yields Missing as a normal value, so a user
                // with no saved answers gets Missing, while any other code, e.g. 500, emits
                // NetworkError.
                when {
                    response.isSuccessful -> {
                        val getACPRResponsesDto = response.body()!!
                        emitter.onSuccess(
                            ACPRResponsesKnownState.Known(
                                ACPRResponse.fromDto(getACPRResponsesDto.responses),
                                Eligibility.fromDto(getACPRResponsesDto.eligibility)
                            )
                        )
                    }
                    response.code() == HttpURLConnection.HTTP_NOT_FOUND -> {
                        emitter.onSuccess(ACPRResponseState.Missing)
                    }
                    else -> emitter.onError(NetworkError("Failed to fetch ACPR Responses. Reason: ${response.message()}"))
                }
            }

        // Unlike the other two methods, this hands execution and error handling to
        // executeAndMapRx, converts each OccupationDto, and exposes the result as a Flowable.
        override fun getOccupations(): Flowable<List<Occupation>> = service.getOccupations().executeAndMapRx(
            mapper = { result -> result.map { Occupation.fromDto(it) } }
        ).toFlowable()
    }
}
