/*
 * Reads and writes roulette data through two interchangeable implementations of one interface. The
 * remote one calls the roulette network service and converts each HTTP failure into a
 * NetworkException before rethrowing. The local one keeps the full roulette and its transactions
 * in DAOs, the opt state as a boolean in shared preferences, and the current items in an in-memory
 * shared flow. In the local one, setScratched and observeRouletteItems both work on that same
 * flow, so a scratch removes the item from what observers see.
 */
package com.jalbenex.feature.roulette

import android.content.SharedPreferences
import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.roulette.dao.RouletteDao
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao
import com.jalbenex.feature.roulette.domain.model.toRoulette
import com.jalbenex.feature.roulette.domain.model.toRouletteFullDO
import com.jalbenex.feature.roulette.domain.model.toRouletteTransactionDO
import com.jalbenex.feature.roulette.model.Roulette
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.model.RouletteOptState
import com.jalbenex.feature.roulette.model.RouletteOptState.OPT_IN
import com.jalbenex.feature.roulette.model.RouletteOptState.OPT_OUT
import com.jalbenex.feature.roulette.model.RouletteScratchSource
import com.jalbenex.feature.roulette.view.domain.network.RouletteNetworkService
import com.jalbenex.feature.roulette.view.domain.network.dto.SetRouletteScratchedDto
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Preference key for the local opt state, where true means OPT_IN. Reads use a default of true, so
 * a missing key reads as opted in.
 */
private const val ROULETTE_OPT_STATE = "ROULETTE_OPT_STATE"

/**
 * Maps an HTTP failure to the matching [NetworkException]; any other throwable is returned unchanged.
 */
private fun Throwable.toNetworkException(mapUnprocessableContent: Boolean = true): Throwable {
    // Non-HTTP failures such as I/O errors, or the IllegalStateException from
    // updateRouletteOptState, pass through unchanged.
    if (this !is HttpException) return this
    val code = code()
    return when {
        code == 204 -> NetworkException.HttpException.NoContent
        // Only 400 and the generic fallback keep the response's error body; the other mapped codes
        // become bodyless exceptions.
        code == 400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
        code == 410 -> NetworkException.HttpException.Gone
        // When the flag is false, a 422 matches no branch and becomes GenericHttpError with code
        // 422, which is what getOptState gets.
        code == 422 && mapUnprocessableContent -> NetworkException.HttpException.UnprocessableContent
        code == 403 -> NetworkException.HttpException.Forbidden
        code == 404 -> NetworkException.HttpException.NotFound
        code == 500 -> NetworkException.HttpException.ServerError
        code == 501 -> NetworkException.HttpException.NotImplemented
        else -> NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $this",
            code(),
            response()?.errorBody(),
        )
    }
}

/**
 * Each method is either reactive (Flowable or Completable) or suspending, so callers need RxJava
 * or coroutines depending on the member.
 */
interface RouletteRepository {
    fun getRoulette(): Flowable<Optional<Roulette>>

    suspend fun getOptState(): RouletteOptState

    suspend fun updateRouletteItems(rouletteItems: List<RouletteItem>)

    suspend fun observeRouletteItems(): Flow<List<RouletteItem>>

    fun saveRoulette(roulette: Roulette): Completable

    suspend fun scratchAllRouletteItems()

    suspend fun updateRouletteOptState(rouletteOptState: RouletteOptState)

    suspend fun observeOptState(): Flow<RouletteOptState>

    suspend fun setScratched(
        historyId: String,
        source: RouletteScratchSource,
    )

    class Network @Inject constructor(
        private val rouletteService: RouletteNetworkService,
    ) : RouletteRepository {
        // A successful response always yields a present Optional; the empty case comes only from
        // the local implementation.
        override fun getRoulette(): Flowable<Optional<Roulette>> =
            rouletteService
                .getReward()
                .executeAndMapRx { Optional.of(it.toRoulette()) }
                .toFlowable()

        override suspend fun getOptState(): RouletteOptState {
            try {
                // A blocked user maps to OPT_OUT and an unblocked one to OPT_IN.
                val rouletteEnabled = rouletteService.getUserState().blocked.not()

                return if (rouletteEnabled) OPT_IN else OPT_OUT
            } catch (e: Throwable) {
                throw e.toNetworkException(mapUnprocessableContent = false)
            }
        }

        override suspend fun updateRouletteItems(rouletteItems: List<RouletteItem>) = TODO()

        override suspend fun observeRouletteItems(): Flow<List<RouletteItem>> = TODO()

        override fun saveRoulette(roulette: Roulette): Completable = TODO()

        override suspend fun scratchAllRouletteItems() {
            try {
                // A non-2xx response does not throw by itself, so it is wrapped in HttpException
                // to reach the catch; a 410, for example, is rethrown as Gone.
                rouletteService.scratchAll().let { if (!it.isSuccessful) throw HttpException(it) }
            } catch (e: Throwable) {
                throw e.toNetworkException()
            }
        }

        override suspend fun updateRouletteOptState(rouletteOptState: RouletteOptState) {
            try {
                // OPT_IN unblocks and OPT_OUT blocks the user; any other state hits error(), whose
                // IllegalStateException is rethrown as is because it is not an HTTP failure.
                when (rouletteOptState) {
                    OPT_IN -> rouletteService.unblockUser()
                    OPT_OUT -> rouletteService.blockUser()
                    else -> error("Can't modify roulette state for state $rouletteOptState")
                }.let { if (!it.isSuccessful) throw HttpException(it) }
            } catch (e: Throwable) {
                throw e.toNetworkException()
            }
        }

        override suspend fun observeOptState(): Flow<RouletteOptState> = TODO()

        override suspend fun setScratched(
            historyId: String,
            source: RouletteScratchSource,
        ) {
            // Only an exception thrown by the scratch call is converted here; the call's return
            // value is not inspected.
            try {
                rouletteService.scratch(
                    SetRouletteScratchedDto(
                        historyId = historyId,
                        scratchSource = source,
                    ),
                )
            } catch (e: Throwable) {
                throw e.toNetworkException()
            }
        }
    }

    class Local @Inject constructor(
        private val rouletteDao: RouletteDao,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val rouletteTransactionDao: RouletteTransactionDao,
    ) : RouletteRepository {
        /**
         * Replay of one gives each new collector the latest list at once. DROP_OLDEST with an
         * extra slot means emit never suspends, so a burst of updates keeps only the newest lists.
         */
        private val rouletteItemsFlow =
            MutableSharedFlow<List<RouletteItem>>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            ).apply {
                // Seeding with an empty list ensures first() in setScratched returns at once, even
                // before any update has been made.
                tryEmit(emptyList())
            }

        override fun getRoulette(): Flowable<Optional<Roulette>> =
            rouletteDao
                .observeFullRoulettes()
                .map {
                    // Only the first stored roulette is used; an empty table becomes an absent
                    // Optional.
                    if (it.isEmpty()) {
                        Optional.absent()
                    } else {
                        Optional.of(Roulette.toRoulette(it[0]))
                    }
                }

        override suspend fun getOptState(): RouletteOptState {
            TODO()
        }

        override suspend fun updateRouletteItems(rouletteItems: List<RouletteItem>) {
            rouletteItemsFlow.emit(rouletteItems)
        }

        override suspend fun observeRouletteItems(): Flow<List<RouletteItem>> = rouletteItemsFlow

        override fun saveRoulette(roulette: Roulette): Completable =
            Completable.fromCallable {
                val transactions = roulette.transactions.map { it.toRouletteTransactionDO() }
                rouletteTransactionDao.replaceAll(transactions)

                val roulettes = roulette.toRouletteFullDO()
                rouletteDao.replaceFull(roulettes)
            }

        override suspend fun scratchAllRouletteItems() = TODO()

        override suspend fun updateRouletteOptState(rouletteOptState: RouletteOptState) {
            // Any state other than OPT_IN is stored as false, and observeOptState then reports it
            // as OPT_OUT.
            sharedPreferencesManager
                .putBoolean(
                    ROULETTE_OPT_STATE,
                    rouletteOptState == RouletteOptState.OPT_IN,
                )
        }

        /**
         * Emits the current opt state first, then a new value each time the preference key
         * changes.
         */
        override suspend fun observeOptState(): Flow<RouletteOptState> =
            callbackFlow {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
                    if (ROULETTE_OPT_STATE == s) {
                        // trySend is used because the listener is not a coroutine; the unlimited
                        // buffer below keeps it from dropping values while the flow is open.
                        trySend(sharedPreferencesManager.preferences.getBoolean(ROULETTE_OPT_STATE, true))
                    }
                }

                sharedPreferencesManager.preferences.registerOnSharedPreferenceChangeListener(listener)
                // The current value is sent after the listener is registered, so a change made
                // between the read and the registration still gets through.
                send(sharedPreferencesManager.preferences.getBoolean(ROULETTE_OPT_STATE, true))

                awaitClose {
                    // Runs when the collector cancels or the channel closes, so the listener lives
                    // only as long as a collection.
                    sharedPreferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }.buffer(Channel.UNLIMITED)
                .map { if (it) OPT_IN else OPT_OUT }

        /**
         * Only historyId is used, to drop matching items from the in-memory list; source has no
         * effect here. With items whose transaction ids are a and b, and historyId b, only a
         * remains.
         */
        override suspend fun setScratched(
            historyId: String,
            source: RouletteScratchSource,
        ) {
            rouletteItemsFlow.emit(
                rouletteItemsFlow.first()?.filter {
                    it.transactionId != historyId
                } ?: emptyList(),
            )
        }
    }
}
