/*
 * Provides instant loan data through one interface with two implementations. Local reads and
 * writes the stored profile through the DAO. Network calls the credit service and turns HTTP
 * responses into domain models or errors. The Network methods built on Single.create follow one
 * order: execute the call synchronously, throw a state error on 204, map 404 either to a default
 * value or to a thrown error, emit NetworkError for any other unsuccessful response, then map the
 * non-null body. Any exception thrown inside their try blocks, the deliberate ones included,
 * reaches the emitter wrapped in a NetworkError with that cause.
 */
package com.jalbenex.feature.instantloan.network.repository

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanScoringEligibility
import com.jalbenex.feature.credit.model.UserInformation
import com.jalbenex.feature.instantloan.api.domain.model.LoanSummary
import com.jalbenex.feature.instantloan.data.network.dto.CreditLineAsExpressLoanDrawRequestDto
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.extension.toLoanSummary
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import com.jalbenex.feature.instantloan.yc.domain.model.Maturity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

interface InstantLoanRepository {

    suspend fun getLoanSummary(): LoanSummary

    /**
     * In the Network implementation, cache is forwarded to the service and also decides which
     * value a 404 produces.
     */
    fun getScoringEligibility(cache: Boolean): Single<LydiaLoanScoringEligibility>

    fun getInstantLoanMaturities(): Single<List<Maturity>>

    /**
     * The amount is passed to the service unchanged; no range check is done here.
     */
    fun getInstantLoanOffers(amount: Int): Single<List<Offer>>

    fun drawCreditLine(request: CreditLineAsExpressLoanDrawRequestDto): Completable

    /**
     * Observes the current instant loan profile.
     */
    fun observeInstantLoanProfile(): Flowable<UserInformation>

    /**
     * Saves the current instant loan profile.
     */
    fun saveInstantLoanProfile(userInformation: UserInformation): Completable

    /**
     * Retrieves the current instant loan profile data.
     */
    fun getInstantLoanProfile(): Single<UserInformation>

    /**
     * Holds only the profile DAO, which only the profile observe and save methods use.
     */
    class Local @Inject constructor(
        private val profileDao: UserInstantLoanProfileDao,
    ) : InstantLoanRepository {

        override suspend fun getLoanSummary(): LoanSummary {
            TODO()
        }

        override fun getScoringEligibility(cache: Boolean): Single<LydiaLoanScoringEligibility> {
            TODO()
        }

        override fun getInstantLoanMaturities(): Single<List<Maturity>> {
            TODO()
        }

        override fun getInstantLoanOffers(amount: Int): Single<List<Offer>> {
            TODO()
        }

        override fun drawCreditLine(request: CreditLineAsExpressLoanDrawRequestDto): Completable {
            TODO()
        }

        // Each profile the DAO stream emits is converted to UserInformation, so the result emits
        // as often as the DAO does.
        override fun observeInstantLoanProfile(): Flowable<UserInformation> =
            profileDao.observeProfile()
                .map { UserInformation.fromInstantLoanProfileDO(it) }

        override fun saveInstantLoanProfile(userInformation: UserInformation): Completable {
            // The delete runs lazily on each subscription, and the insert runs only after the
            // delete completes without throwing. If the delete throws, the Completable errors and
            // nothing is inserted. After success, the store holds the newly saved profile written
            // after all earlier ones were removed.
            return Completable.fromCallable { profileDao.deleteAllProfiles() }
                .doOnComplete { profileDao.insert(userInformation.toInstantLoanProfileDO()) }
        }

        override fun getInstantLoanProfile(): Single<UserInformation> {
            TODO()
        }
    }

    class Network @Inject constructor(
        private val service: CreditNetworkService,
    ) : InstantLoanRepository {

        /**
         * Exceptions other than HttpException are rethrown unchanged. HttpException is replaced by
         * a NetworkException subtype chosen by its status code.
         */
        override suspend fun getLoanSummary(): LoanSummary {
            return runCatching { LoanSummary.toLoanSummary(service.getLoanSummary()) }
                .getOrElse { throwable ->
                    throw when (throwable) {
                        is HttpException -> when (throwable.code()) {
                            // A 400 keeps the error body so the caller can read the server's
                            // reason. Any code not listed, for example 502, becomes
                            // GenericHttpError carrying a message, the code and the error body.
                            400 -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
                            204 -> NetworkException.HttpException.NoContent
                            403 -> NetworkException.HttpException.Forbidden
                            404 -> NetworkException.HttpException.NotFound
                            410 -> NetworkException.HttpException.Gone
                            500 -> NetworkException.HttpException.ServerError
                            501 -> NetworkException.HttpException.NotImplemented
                            else -> NetworkException.HttpException.GenericHttpError(
                                "Unable to perform call: $throwable",
                                throwable.code(),
                                throwable.response()?.errorBody(),
                            )
                        }

                        else -> throwable
                    }
                }
        }

        /**
         * A 404 is a normal outcome here. With cache true it yields ReRequesting, and with cache
         * false it yields Ineligible.
         */
        override fun getScoringEligibility(
            cache: Boolean
        ): Single<LydiaLoanScoringEligibility> = service.getScoringEligibility(cache)
            .let { call ->
                val defaultValueIfNotFound = if (cache) LydiaLoanScoringEligibility.ReRequesting
                else LydiaLoanScoringEligibility.Ineligible

                Single.create { emitter ->
                    try {
                        // The request runs synchronously, blocking whichever thread subscribes to
                        // this Single.
                        val response = call.execute()

                        // error() throws IllegalStateException. The catch below turns it into a
                        // NetworkError, so a 204 reaches the subscriber as an error and never as a
                        // value.
                        if (response.code() == 204) {
                            error("You don't specify a no-content default value, please specify it and try again")
                        }

                        // For example, cache = false with a 404 emits Ineligible. The return stops
                        // the response from also being treated as an unsuccessful response further
                        // down.
                        if (response.code() == 404) {
                            emitter.onSuccess(defaultValueIfNotFound)
                            return@create
                        }

                        // Any remaining unsuccessful status is reported with its code and error
                        // body. The return keeps the body from being read afterwards.
                        if (!response.isSuccessfulResponse()) {
                            emitter.onError(
                                NetworkError(
                                    message = "Unable to perform call: $response",
                                    code = response.code(),
                                    response.errorBody()
                                )
                            )

                            return@create
                        }

                        // The body's content is not inspected; only its presence is required. A
                        // null body throws here, and the catch turns that into a NetworkError.
                        response.body()!!

                        // Any successful response with a non-null body counts as Eligible.
                        emitter.onSuccess(LydiaLoanScoringEligibility.Eligible)
                    } catch (throwable: Throwable) {
                        // Every exception thrown in the try block reaches the subscriber as a
                        // NetworkError with the original as its cause. This includes network
                        // failures and the deliberate state errors.
                        emitter.onError(
                            NetworkError(
                                cause = throwable,
                            )
                        )
                    }
                }
            }

        /**
         * Unlike the scoring call, a 404 here becomes an error rather than a default value.
         */
        override fun getInstantLoanMaturities(): Single<List<Maturity>> = service.getMaturities()
            .let { call ->
                Single.create { emitter ->
                    try {
                        val response = call.execute()

                        if (response.code() == 204) {
                            error("You don't specify a no-content default value, please specify it and try again")
                        }

                        if (response.code() == 404) {
                            error("You don't specify a not found default value, please specify it and try again")
                        }

                        if (!response.isSuccessfulResponse()) {
                            emitter.onError(
                                NetworkError(
                                    message = "Unable to perform call: $response",
                                    code = response.code(),
                                    response.errorBody()
                                )
                            )

                            return@create
                        }

                        // Each DTO is converted with Maturity.fromDto in response order. An empty
                        // list is emitted as an empty list.
                        response.body()!!
                            .map { Maturity.fromDto(it) }
                            .also { emitter.onSuccess(it) }
                    } catch (throwable: Throwable) {
                        emitter.onError(
                            NetworkError(
                                cause = throwable,
                            )
                        )
                    }
                }
            }

        /**
         * Follows the same status handling as the maturities call, with the amount forwarded to
         * the service request.
         */
        override fun getInstantLoanOffers(amount: Int): Single<List<Offer>> = service.getOffers(amount)
            .let { call ->
                Single.create { emitter ->
                    try {
                        val response = call.execute()

                        if (response.code() == 204) {
                            error("You don't specify a no-content default value, please specify it and try again")
                        }

                        if (response.code() == 404) {
                            error("You don't specify a not found default value, please specify it and try again")
                        }

                        if (!response.isSuccessfulResponse()) {
                            emitter.onError(
                                NetworkError(
                                    message = "Unable to perform call: $response",
                                    code = response.code(),
                                    response.errorBody()
                                )
                            )

                            return@create
                        }

                        // DTOs become Offer values in response order. A null body fails through
                        // the catch as a NetworkError.
                        response.body()!!
                            .map { Offer.fromDto(it) }
                            .also { emitter.onSuccess(it) }
                    } catch (throwable: Throwable) {
                        emitter.onError(
                            NetworkError(
                                cause = throwable,
                            )
                        )
                    }
                }
            }

        /**
         * No status codes are checked here; completion and errors depend entirely on
         * executeCompletableRx.
         */
        override fun drawCreditLine(request: CreditLineAsExpressLoanDrawRequestDto): Completable =
            service.drawCreditLine(request).executeCompletableRx()

        override fun observeInstantLoanProfile(): Flowable<UserInformation> {
            TODO()
        }

        override fun saveInstantLoanProfile(userInformation: UserInformation): Completable {
            TODO()
        }

        /**
         * The 404 default is built once per call to this method, so every subscriber of the
         * returned Single that gets a 404 receives that same instance.
         */
        override fun getInstantLoanProfile(): Single<UserInformation> =
            service.getUserInformation()
                .let { call ->
                    val defaultValue = UserInformation()

                    Single.create { emitter ->
                        try {
                            val response = call.execute()

                            if (response.code() == 204) {
                                error("You don't specify a no-content default value, please specify it and try again")
                            }

                            if (response.code() == 404) {
                                // A missing profile is treated as an empty UserInformation rather
                                // than as a failure.
                                emitter.onSuccess(defaultValue)
                                return@create
                            }

                            if (!response.isSuccessfulResponse()) {
                                emitter.onError(
                                    NetworkError(
                                        message = "Unable to perform call: $response",
                                        code = response.code(),
                                        response.errorBody()
                                    )
                                )

                                return@create
                            }

                            // The body must be non-null. A null body throws inside the try block
                            // and is reported as a NetworkError instead of a profile.
                            emitter.onSuccess(UserInformation.fromUserInformationDto(response.body()!!))
                        } catch (throwable: Throwable) {
                            emitter.onError(
                                NetworkError(
                                    cause = throwable,
                                )
                            )
                        }
                    }
                }
    }
}
