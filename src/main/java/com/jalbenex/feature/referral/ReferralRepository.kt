/*
 * Provides referral data through two implementations of one abstract contract. Local keeps
 * referees in a database through the DAO and holds the current referral in an in-memory flow that
 * replays its latest value. Network fetches the referral and validates referral links over HTTP,
 * and returns each result as an RxJava Single. Network builds the call when the Single is
 * requested and runs it synchronously on subscription. Any non-success status, any thrown
 * exception, and any 204 or 404 answer ends that Single with an error.
 */
package com.jalbenex.feature.referral

import com.google.gson.JsonObject
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.database.features.referral.dao.RefereesDao
import com.jalbenex.feature.referral.domain.ReferralExceptions.AlreadyReferredSomeoneException
import com.jalbenex.feature.referral.domain.ReferralExceptions.AlreadyReferredYourselfException
import com.jalbenex.feature.referral.domain.ReferralExceptions.InvalidLinkException
import com.jalbenex.feature.referral.domain.ReferralExceptions.LinkAlreadyUsedException
import com.jalbenex.feature.referral.domain.ReferralExceptions.NotEligibleException
import com.jalbenex.feature.referral.domain.ReferralExceptions.YourLinkException
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.model.Referral
import com.jalbenex.feature.referral.model.extensions.fromDto
import com.jalbenex.feature.referral.model.extensions.fromEntity
import com.jalbenex.feature.referral.model.extensions.toEntity
import com.jalbenex.feature.referral.network.ReferralNetworkService
import com.jalbenex.feature.referral.network.dto.ValidateLinkRefereeDto
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Callers pick Local for stored and observed state and Network for server calls; both answer to
 * this single type.
 */
abstract class ReferralRepository {

    abstract val referral: Single<Referral>

    abstract fun validateLinkReferee(
        referralCode: String,
        referralCampaign: String
    ): Single<Referee>

    abstract suspend fun saveReferees(referees: List<Referee>)

    abstract fun observeReferees(): Flow<List<Referee>>

    abstract suspend fun saveReferral(referral: Referral)

    abstract fun observeReferral(): Flow<Referral?>

    class Local @Inject constructor(
        private val dao: RefereesDao
    ) : ReferralRepository() {

        // Starts with an empty value so collectors receive something right away
        private val referralFlow =
            MutableSharedFlow<Referral?>(1, 1, BufferOverflow.DROP_OLDEST).apply { tryEmit(null) }

        override val referral: Single<Referral>
            get() {
                TODO()
            }

        override fun validateLinkReferee(
            referralCode: String,
            referralCampaign: String
        ): Single<Referee> {
            TODO()
        }

        // Maps each domain referee to its entity first, so the DAO only ever receives database
        // models.
        override suspend fun saveReferees(referees: List<Referee>) =
            dao.replaceReferees(referees.map(Referee::toEntity))

        // Each emission from the DAO is converted back to domain referees, so collectors see
        // updates as the table changes.
        override fun observeReferees(): Flow<List<Referee>> =
            dao.observeReferees().map { entities -> entities.map { Referee.fromEntity(it) } }

        // The flow keeps one replayed value and drops the oldest when full, so a new collector
        // receives only the latest referral, or null if none was saved.
        override fun observeReferral(): Flow<Referral?> = referralFlow

        override suspend fun saveReferral(referral: Referral) {
            // With DROP_OLDEST overflow, this emit never suspends; a second save simply replaces
            // the replayed value.
            referralFlow.emit(referral)
        }
    }

    class Network @Inject constructor(
        private val service: ReferralNetworkService
    ) : ReferralRepository() {

        override val referral: Single<Referral>
            get() {
                // The call is created each time the property is read, but nothing is sent until
                // the returned Single is subscribed.
                val call = service.fetchReferral()

                return Single.create<Referral> { emitter ->
                    try {
                        val response = call.execute()
                        // No default values are provided for empty or missing responses
                        if (response.code() == 204) {
                            // This exception and the one for 404 are thrown inside the try, so the
                            // catch turns them into a NetworkError for the subscriber.
                            throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                        }
                        if (response.code() == 404) {
                            throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                        }
                        // Other failing statuses keep their code and error body, so callers can
                        // inspect the server reply.
                        if (!response.isSuccessful) {
                            emitter.onError(NetworkError("Unable to perform call: $response", response.code(), response.errorBody()))
                            return@create
                        }
                        // A null body throws here and is also delivered through the catch as a
                        // NetworkError.
                        emitter.onSuccess(response.body()!!.toReferral())
                    } catch (t: Throwable) {
                        emitter.onError(NetworkError(t))
                    }
                }
            }

        override fun validateLinkReferee(
            referralCode: String,
            referralCampaign: String
        ): Single<Referee> {
            val call =
                service.validateLinkReferee(ValidateLinkRefereeDto(referralCode, referralCampaign))

            // Maps the server's error payload to a typed referral exception. For example, a body
            // whose "code" field equals LinkAlreadyUsedException().message yields
            // LinkAlreadyUsedException with the original error as cause.
            val mapDefaultError: (NetworkError) -> Exception = { error ->
                val body = error.errorBody
                if (body != null) {
                    // Reading string() consumes the error body, so the same body cannot be read
                    // again later.
                    when (getGson().fromJson(body.string(), JsonObject::class.java).get("code").asString) {
                        YourLinkException().message -> YourLinkException(cause = error)
                        InvalidLinkException().message -> InvalidLinkException(cause = error)
                        AlreadyReferredYourselfException().message -> AlreadyReferredYourselfException(
                            cause = error
                        )

                        LinkAlreadyUsedException().message -> LinkAlreadyUsedException(cause = error)
                        AlreadyReferredSomeoneException().message -> AlreadyReferredSomeoneException(
                            cause = error
                        )

                        NotEligibleException().message -> NotEligibleException(cause = error)
                        else -> error
                    }
                } else {
                    error
                }
            }

            return Single.create<Referee> { emitter ->
                try {
                    val response = call.execute()
                    // No default values are provided for empty or missing responses
                    if (response.code() == 204) {
                        throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                    }
                    if (response.code() == 404) {
                        throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                    }
                    // Only this path carries an error body, so only server rejections can become
                    // typed referral exceptions.
                    if (!response.isSuccessful) {
                        emitter.onError(
                            mapDefaultError(
                                NetworkError(
                                    "Unable to perform call: $response", response.code(),
                                    response.errorBody()
                                )
                            )
                        )
                        return@create
                    }
                    val dto = response.body()!!
                    emitter.onSuccess(Referee.fromDto(dto))
                } catch (t: Throwable) {
                    // Exceptions caught here, including the 204 and 404 cases, have no error body,
                    // so the mapper returns them unchanged.
                    emitter.onError(mapDefaultError(NetworkError(t)))
                }
            }
        }

        override suspend fun saveReferees(referees: List<Referee>) {
            TODO()
        }

        override fun observeReferees(): Flow<List<Referee>> {
            TODO()
        }

        override suspend fun saveReferral(referral: Referral) {
            TODO()
        }

        override fun observeReferral(): Flow<Referral?> {
            TODO()
        }
    }
}
