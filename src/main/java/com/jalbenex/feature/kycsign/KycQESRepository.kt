/*
 * Wraps the signing network service behind a repository, turning DTO responses into domain models
 * and Retrofit HTTP failures into NetworkException or KycQesError types. Each Network method runs
 * its service call in runCatching and sends any failure through rethrowMapped, which classifies it
 * with mapError and swaps a 404 for KycQesError.SignatureCanceled. Data flows in a chain: the
 * documents of the init contract are posted to fetch the full contract, and that contract's
 * documents go with the OTP code on validation.
 */
package com.jalbenex.feature.kycsign

import android.content.Context
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesError
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import com.jalbenex.feature.kycsign.network.KycQESNetworkService
import com.jalbenex.feature.kycsign.network.dto.KycQesGetContractRequestDto
import com.jalbenex.feature.kycsign.network.dto.KycQesOtpDto
import com.jalbenex.feature.kycsign.network.mapper.toContract
import com.jalbenex.feature.kycsign.network.mapper.toDocumentDto
import com.jalbenex.feature.kycsign.network.mapper.toInitContract
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.HttpException

interface KycQESRepository {
    class Network @Inject constructor(
        @param:ApplicationContext private val context: Context,
        val service: KycQESNetworkService,
    ) : KycQESRepository {
        /**
         * Failures never reach toInitContract, because rethrowMapped returns Nothing and so
         * getOrElse yields only a successful service result.
         */
        override suspend fun initContract(): KycQesInitContract =
            runCatching { service.init() }
                .getOrElse { it.rethrowMapped() }
                .toInitContract()

        /**
         * The getOtp result is discarded, so this call only surfaces a mapped failure.
         */
        override suspend fun resentOtp() {
            runCatching { service.getOtp() }
                .getOrElse { it.rethrowMapped() }
        }


        override suspend fun validateOtp(
            code: String, contract: KycQesContract
        ) {
            // The try sits outside runCatching because the BadRequest is thrown by rethrowMapped,
            // after runCatching has already caught the original HttpException; a 404 still
            // surfaces as SignatureCanceled.
            try {
                runCatching {
                    service.setOtp(KycQesOtpDto(code, contract.documents.map { it.toDocumentDto() }))
                }
                    .getOrElse { it.rethrowMapped() }
            } catch (e: NetworkException.HttpException.BadRequest) {
                // A 400 here means the OTP code was rejected
                throw KycQesError.IncorrectOtpCode
            }
        }

        override suspend fun getContract(initContract: KycQesInitContract): KycQesContract =
            runCatching {
                // Each init-contract document is converted to its DTO and posted, and the response
                // is mapped with the application context.
                service.initContract(KycQesGetContractRequestDto(initContract.documents.map { it.toDocumentDto() }))
            }
                .getOrElse { it.rethrowMapped() }
                .toContract(context)


        private fun Throwable.rethrowMapped(): Nothing =
            mapError().run {
                // Non-HTTP throwables come back from mapError unchanged, so a coroutine
                // CancellationException caught by runCatching is rethrown as is.
                when (this) {
                    is NetworkException.HttpException.NotFound -> throw KycQesError.SignatureCanceled
                    else -> throw this
                }
            }


        private fun Throwable.mapError(): Throwable {
            // Example: a Retrofit HttpException with code 404 becomes NotFound, which
            // rethrowMapped turns into SignatureCanceled, while an unlisted code such as 409
            // becomes GenericHttpError carrying 409 and the error body.
            return when (this) {
                is HttpException -> when (code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent

                    // Default client errors
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound

                    // Server issues
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented

                    // Else (generic)
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $this",
                        this.code(),
                        this.response()?.errorBody(),
                    )
                }

                else -> this
            }
        }
    }

    suspend fun initContract(): KycQesInitContract
    suspend fun resentOtp()
    suspend fun validateOtp(code: String, contract: KycQesContract)
    suspend fun getContract(initContract: KycQesInitContract): KycQesContract
}
