/*
 * Defines the bonus tab data contract and two implementations of it. Network reads bonus data and
 * total wins from the remote service and sends the opt-in and opt-out requests, turning Retrofit
 * HTTP failures into NetworkException cases. Local keeps referees through a DAO and keeps total
 * wins and the prime opt-in status in shared preferences, and exposes them as flows. Each
 * implementation covers only part of the interface and throws NotImplementedError for the rest, so
 * a caller must choose the right one per operation. Neither class calls the other, so copying
 * remote results into the local store is left to whoever uses both.
 */
package com.jalbenex.feature.bonustab.data

import android.content.SharedPreferences
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao
import com.jalbenex.feature.bonustab.data.network.service.BonusTabNetworkService
import com.jalbenex.feature.bonustab.domain.model.BonusMe
import com.jalbenex.feature.bonustab.domain.model.BonusReferee
import com.jalbenex.feature.bonustab.extension.fromDto
import com.jalbenex.feature.bonustab.extension.fromEntity
import com.jalbenex.feature.bonustab.extension.toEntity
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Interface defining the contract for bonus tab data operations.
 */
interface BonusTabRepository {

    /**
     * Retrieves the bonus data of the authenticated user.
     *
     * @return The [BonusMe] of the user
     */
    suspend fun getBonusMe(): BonusMe

    /**
     * Opts out the user from bonus prime by sending a request to the network service.
     */
    suspend fun optOutBonusPrime()

    /**
     * Observes the user's bonus referees.
     *
     * @return [Flow] emitting a list of [BonusReferee] objects.
     */
    fun observeBonusReferees(): Flow<List<BonusReferee>>

    /**
     * Retrieves the total wins for the user.
     *
     * @return The total win amount for the user.
     */
    suspend fun getTotalWins(): Float

    /**
     * Observe the bonus prime opt-in status for the authenticated user.
     *
     * @return Flow<Boolean> Prime status
     */
    fun observeBonusPrimeStatus(): Flow<Boolean>

    /**
     * Saves a list of bonus referees. 
     *
     * @param bonusReferees The list of bonus referees to save.
     */
    suspend fun saveBonusReferees(bonusReferees: List<BonusReferee>)

    /**
     * Sets the total wins for the user.
     *
     * @param totalWins The total win amount to set.
     */
    fun setTotalWins(totalWins: Float)

    /**
     * Sets the user's opt-in status for bonus prime.
     *
     * @param value The opt-in status to set.
     */
    suspend fun setBonusPrimeOptIn(value: Boolean)

    /**
     * Observes the total wins for the user.
     *
     * @return [Flow] emitting the total win amount.
     */
    fun observeTotalWins(): Flow<Float>

    /**
     * Opts in the user for bonus prime by sending a request to the network service.
     */
    suspend fun optInBonusPrime()

    /**
     * Every implemented method here wraps its service call in the same translation: an
     * HttpException becomes a NetworkException.HttpException subtype chosen by status code, and
     * any other throwable is rethrown unchanged.
     */
    class Network @Inject constructor(
        private val service: BonusTabNetworkService
    ) : BonusTabRepository {
        // Converts the response DTO with fromDto. For example, a 404 becomes NotFound, while an
        // unlisted code such as 418 becomes GenericHttpError carrying a message, the code 418 and
        // the error body.
        override suspend fun getBonusMe(): BonusMe {
            try {
                return BonusMe.fromDto(service.getBonusMe())
            } catch (e: Throwable) {
                // Catching Throwable also catches coroutine CancellationException, but the else
                // branch rethrows it untouched, so cancellation still propagates.
                throw if (e is HttpException) {
                    when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        // The error body is null when the exception has no response attached.
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        422 -> NetworkException.HttpException.UnprocessableContent
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $e",
                            e.code(),
                            e.response()?.errorBody()
                        )
                    }
                } else {
                    e
                }
            }
        }

        // The inner try converts an unsuccessful Response into a mapped NetworkException. The
        // outer catch then returns normally only when that mapping produced NoContent, and
        // rethrows everything else.
        override suspend fun optOutBonusPrime() {
            try {
                try {
                    // An unsuccessful response, for example a 403, is wrapped in an HttpException
                    // so it goes through the same status mapping. It ends as Forbidden and is
                    // rethrown by the outer catch.
                    service.optOut().let { if (!it.isSuccessful) throw HttpException(it) }
                } catch (e: Throwable) {
                    throw if (e is HttpException) {
                        when (e.code()) {
                            204 -> NetworkException.HttpException.NoContent
                            400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                            410 -> NetworkException.HttpException.Gone
                            422 -> NetworkException.HttpException.UnprocessableContent
                            403 -> NetworkException.HttpException.Forbidden
                            404 -> NetworkException.HttpException.NotFound
                            500 -> NetworkException.HttpException.ServerError
                            501 -> NetworkException.HttpException.NotImplemented
                            else -> NetworkException.HttpException.GenericHttpError(
                                "Unable to perform call: $e",
                                e.code(),
                                e.response()?.errorBody()
                            )
                        }
                    } else {
                        e
                    }
                }
            } catch (e: Throwable) {
                // A 204 response counts as success
                if (e !is NetworkException.HttpException.NoContent) throw e
            }
        }

        // The expression body throws as soon as the function is called, before any flow exists, so
        // a caller fails even without collecting.
        override fun observeBonusReferees(): Flow<List<BonusReferee>> =
            throw NotImplementedError()

        // Opting in is done by calling the service's cancelOptOut endpoint. The nested try and the
        // NoContent exemption work exactly as in optOutBonusPrime.
        override suspend fun optInBonusPrime() {
            try {
                try {
                    service.cancelOptOut().let { if (!it.isSuccessful) throw HttpException(it) }
                } catch (e: Throwable) {
                    throw if (e is HttpException) {
                        when (e.code()) {
                            204 -> NetworkException.HttpException.NoContent
                            400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                            410 -> NetworkException.HttpException.Gone
                            422 -> NetworkException.HttpException.UnprocessableContent
                            403 -> NetworkException.HttpException.Forbidden
                            404 -> NetworkException.HttpException.NotFound
                            500 -> NetworkException.HttpException.ServerError
                            501 -> NetworkException.HttpException.NotImplemented
                            else -> NetworkException.HttpException.GenericHttpError(
                                "Unable to perform call: $e",
                                e.code(),
                                e.response()?.errorBody()
                            )
                        }
                    } else {
                        e
                    }
                }
            } catch (e: Throwable) {
                // A 204 response counts as success
                if (e !is NetworkException.HttpException.NoContent) throw e
            }
        }

        // Queries history with the BonusTabTotalWinsAmount condition and reads the nested
        // aggregate knownAggs.userWins.won.value. A null at any step of that chain yields 0f
        // instead of an error.
        override suspend fun getTotalWins(): Float {
            try {
                val elasticCondition = HistoryElasticSearchCondition.BonusTabTotalWinsAmount
                return service.searchHistory(buildQuery { addConditions(elasticCondition) }).knownAggs?.userWins?.won?.value
                    ?: 0f
            } catch (e: Throwable) {
                // This mapping has no 422 case, so a 422 here becomes GenericHttpError instead of
                // UnprocessableContent.
                throw if (e is HttpException) {
                    when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $e",
                            e.code(),
                            e.response()?.errorBody()
                        )
                    }
                } else {
                    e
                }
            }
        }

        // These remaining members belong to the local store only. Each one throws
        // NotImplementedError when called on this class.
        override fun observeBonusPrimeStatus(): Flow<Boolean> =
            throw NotImplementedError()

        override suspend fun saveBonusReferees(bonusReferees: List<BonusReferee>) =
            throw NotImplementedError()

        override fun setTotalWins(totalWins: Float) {
            throw NotImplementedError()
        }

        override suspend fun setBonusPrimeOptIn(value: Boolean) =
            throw NotImplementedError()

        override fun observeTotalWins(): Flow<Float> =
            throw NotImplementedError()
    }

    /**
     * Referees live behind the DAO. Total wins and the opt-in status live in the preferences under
     * string keys, and each setter's key must match the key its observer listens for.
     */
    class Local @Inject constructor(
        private val preferencesManager: SharedPreferencesManager,
        private val bonusRefereesDao: BonusRefereesDao
    ) : BonusTabRepository {

        /**
         * Remote-only operations are not available here and throw NotImplementedError on call.
         */
        override suspend fun optInBonusPrime() =
            throw NotImplementedError()

        override suspend fun getBonusMe(): BonusMe =
            throw NotImplementedError()

        override suspend fun optOutBonusPrime() =
            throw NotImplementedError()

        /**
         * Each list the DAO flow emits is mapped entity by entity to domain models, so this flow
         * emits whenever the DAO flow does.
         */
        override fun observeBonusReferees(): Flow<List<BonusReferee>> =
            bonusRefereesDao.observeBonusReferees().map { it.map { entity -> BonusReferee.fromEntity(entity) } }

        override suspend fun getTotalWins(): Float =
            throw NotImplementedError()

        /**
         * The listener is registered before the initial value is read, so a change made between
         * the read and the registration still produces an emission. The unlimited buffer means
         * trySend from the listener is never rejected for lack of space when the collector is
         * slow.
         */
        override fun observeBonusPrimeStatus(): Flow<Boolean> = callbackFlow {
            val key = "BONUS_PRIME_OPT_IN_STATUS"
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) {
                    // The callback supplies only the changed key, so the value is read again from
                    // the preferences. A missing key reads as true, meaning opted in.
                    val newValue = preferencesManager.preferences.getBoolean(key, true)
                    trySend(newValue)
                }
            }

            preferencesManager.preferences.registerOnSharedPreferenceChangeListener(listener)
            // The first emission gives collectors the current value at once, without waiting for a
            // change.
            send(preferencesManager.preferences.getBoolean(key, true))

            // Keeps the flow active until the collector cancels, then removes the listener so it
            // no longer sends into a closed channel.
            awaitClose {
                preferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.buffer(Channel.UNLIMITED)

        /**
         * Each domain model is converted with toEntity before it is handed to the DAO. An empty
         * input passes an empty list through.
         */
        override suspend fun saveBonusReferees(bonusReferees: List<BonusReferee>) =
            bonusRefereesDao.replaceBonusReferees(bonusReferees.map(BonusReferee::toEntity))

        override fun setTotalWins(totalWins: Float) {
            // Writes the key that observeTotalWins listens for, so active observers receive the
            // new value through their preference listener.
            preferencesManager.putFloat("TOTAL_WINS_AMOUNT", totalWins)
        }

        override suspend fun setBonusPrimeOptIn(value: Boolean) {
            // Uses the same key that observeBonusPrimeStatus reads, so a change here reaches its
            // collectors.
            preferencesManager.putBoolean("BONUS_PRIME_OPT_IN_STATUS", value)
        }

        /**
         * Follows the same register, emit, then await pattern as observeBonusPrimeStatus, except
         * that a missing value reads as 0f.
         */
        override fun observeTotalWins(): Flow<Float> = callbackFlow {
            val key = "TOTAL_WINS_AMOUNT"
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) {
                    // Send the updated value
                    val newValue = preferencesManager.preferences.getFloat(key, 0f)
                    // trySend is used because the listener is not a coroutine. With the unlimited
                    // buffer it fails only after the channel has closed.
                    trySend(newValue)
                }
            }

            // Listen for changes
            preferencesManager.preferences.registerOnSharedPreferenceChangeListener(listener)

            // Emit initial value
            val initialValue = preferencesManager.preferences.getFloat(key, 0f)
            // send suspends inside the producer scope. Buffered updates from the listener can
            // already follow this first value.
            send(initialValue)

            awaitClose {
                // Clean up the listener when the flow collection is cancelled
                preferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.buffer(Channel.UNLIMITED)

        companion object
    }
}
