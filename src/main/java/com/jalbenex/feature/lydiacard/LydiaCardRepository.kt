/*
 * Gives card data two sources behind one contract: Network calls the remote card services, and
 * Local reads and writes card entities through DAOs and keeps the default card id and a
 * show-card-access flag in shared preferences. Network methods send Retrofit failures through
 * mapHttpError, or throw a raw HttpException when the response is not successful. Local methods
 * turn LydiaCardFullDO entities into LydiaCardV2 with toLydiaCardV2 and back with
 * toLydiaCardFullDO, storing digitizations through their own DAO. The API mixes RxJava types and
 * coroutine Flow, so callers pick whichever style each method exposes.
 */
package com.jalbenex.feature.lydiacard

import com.google.common.base.Optional
import com.google.gson.JsonObject
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.executeNoMappingRx
import com.jalbenex.core.network.extension.isSuccess
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao
import com.jalbenex.database.features.lydiacard.dao.LydiaCardDao
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardTypeDto
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardFullDO
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardTypeDO
import com.jalbenex.feature.lydiacard.model.LydiaCardHistory
import com.jalbenex.feature.lydiacard.model.LydiaCardSettings
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderStatus
import com.jalbenex.feature.lydiacard.network.dto.ActivatePhysicalCardDto
import com.jalbenex.feature.lydiacard.network.dto.DuoCardsOrderFormDto
import com.jalbenex.feature.lydiacard.network.dto.RenewVirtualCardDto
import com.jalbenex.feature.lydiacard.network.dto.RequestDigitizationDto
import com.jalbenex.feature.lydiacard.network.dto.SetPaymentSourceDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import com.jalbenex.feature.lydiacard.network.service.LydiaCardGatewayNetworkService
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject
import android.content.SharedPreferences
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * Card operations are exposed both as RxJava types (Single, Flowable, Completable) and as suspend
 * functions or Flow, so each caller uses the style of the method it calls.
 */
interface LydiaCardRepository {

    fun getLydiaCards(): Single<Pair<List<LydiaCardV2>, Int>>
    fun observeLydiaCards(): Flowable<Pair<List<LydiaCardV2>, Int>>
    fun saveLydiaCards(lydiaCards: List<LydiaCardV2>): Completable
    fun getCardById(cardId: String): Single<LydiaCardV2>
    suspend fun getCardByIdCoroutine(cardId: String): LydiaCardV2
    suspend fun observeLydiaCard(cardId: String): Flow<LydiaCardV2>
    fun getOptionalCardById(cardId: String): Single<Optional<LydiaCardV2>>
    suspend fun observeOptionalLydiaCard(cardId: String): Flow<Optional<LydiaCardV2>>

    suspend fun getOptionalCardByToken(cardToken: String): Optional<LydiaCardV2>
    fun saveLydiaCard(lydiaCard: LydiaCardV2): Completable

    suspend fun observePhysicalLydiaCard(): Flow<List<LydiaCardV2>>
    suspend fun renewVirtualCard(cardId: String, design: String): LydiaCardV2
    suspend fun renewCard(cardId: String, address: PhysicalCardOrderAddress): PhysicalCardOrderRequest
    suspend fun activatePhysicalCard(cardId: String, cardToken: String)
    suspend fun activateCard(cardId: String)
    suspend fun deleteCard(cardId: String)
    suspend fun suspendCard(cardId: String)
    suspend fun setDefaultCard(cardId: String)
    fun observeDefaultCard(): Flow<String>
    suspend fun getOptionalCardsByEmitterIdAndEmitterType(cardEmitterId: String, cardEmitterType: String): List<LydiaCardV2>
    suspend fun getCardHistory(query: JsonObject): LydiaCardHistory
    suspend fun updateCardSettings(cardId: String, settings: LydiaCardSettings): Boolean
    fun setPaymentSource(cardId: String, emitterType: String, emitterId: String): Completable
    suspend fun getCardOrderPrice(design: String): Float
    fun checkDuoCardOrderAvailability(emitterId: String): Completable
    fun createPhysicalCardOrder(emitterId: String, addresses: List<PhysicalCardOrderAddress>): Single<PhysicalCardOrderRequest>
    fun getPhysicalCardOrderStatus(cardId: String): Single<PhysicalCardOrderStatus>

    fun observeShowCardAccessStatus(): Flow<Boolean>

    fun requestDigitization(cardId: String, request: RequestDigitizationDto): Single<String>

    /**
     * Remote implementation: it builds DTOs from its arguments, calls LCoreCardNetworkService or
     * LydiaCardGatewayNetworkService, and turns HTTP failures into exceptions.
     */
    class Network @Inject constructor(
        private val lydiaCardNetworkService: LCoreCardNetworkService,
        private val lydiaCardGatewayNetworkService: LydiaCardGatewayNetworkService
    ) : LydiaCardRepository {

        override fun getLydiaCards(): Single<Pair<List<LydiaCardV2>, Int>> {
            // The subscriber is built from the getCards call and four null arguments, and its
            // result is cast to the card list and Int pair without a runtime check.
            return Single.create(LydiaCardsSingleOnSubscribe(lydiaCardNetworkService.getCards(), null, null, null, null))
                .map { @Suppress("UNCHECKED_CAST") (it as Pair<List<LydiaCardV2>, Int>) }
        }

        // Maps Retrofit HTTP errors to the matching NetworkException types
        private fun mapHttpError(e: Throwable, unprocessable: Boolean = false): Throwable {
            // Errors that are not Retrofit HttpExceptions, such as IO failures, are returned
            // unchanged so the caller still sees the original exception.
            if (e !is HttpException) return e
            val code = e.code()
            // 204 is matched before the error body is read, so NoContent never carries a body.
            if (code == 204) return NetworkException.HttpException.NoContent
            val body = e.response()?.errorBody()
            return when (code) {
                400 -> NetworkException.HttpException.BadRequest(body)
                403 -> NetworkException.HttpException.Forbidden
                404 -> NetworkException.HttpException.NotFound
                410 -> NetworkException.HttpException.Gone
                // The unprocessable flag changes the mapping of 422 only: activatePhysicalCard and
                // renewCard pass true and get UnprocessableContent, while other callers get
                // GenericHttpError with code 422 and the body.
                422 -> if (unprocessable) NetworkException.HttpException.UnprocessableContent
                else NetworkException.HttpException.GenericHttpError("Unable to perform call: $e", code, body)
                500 -> NetworkException.HttpException.ServerError
                501 -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError("Unable to perform call: $e", code, body)
            }
        }

        override fun observeLydiaCards(): Nothing {
            TODO()
        }

        override suspend fun observePhysicalLydiaCard(): Flow<List<LydiaCardV2>> {
            TODO()
        }

        override fun saveLydiaCards(lydiaCards: List<LydiaCardV2>): Nothing {
            TODO()
        }

        override fun getCardById(cardId: String): Single<LydiaCardV2> {
            return Single.create(CardByIdSingleOnSubscribe(lydiaCardNetworkService.getCard(cardId), null, null, null, null))
        }

        override suspend fun getCardByIdCoroutine(cardId: String): Nothing {
            TODO()
        }

        override suspend fun observeLydiaCard(cardId: String): Flow<LydiaCardV2> {
            TODO()
        }

        override fun getOptionalCardById(cardId: String): Nothing {
            TODO()
        }

        override suspend fun getOptionalCardByToken(cardToken: String): Optional<LydiaCardV2> {
            TODO()
        }

        override suspend fun observeOptionalLydiaCard(cardId: String): Nothing {
            TODO()
        }

        override fun saveLydiaCard(lydiaCard: LydiaCardV2): Nothing {
            TODO()
        }

        override fun requestDigitization(cardId: String, request: RequestDigitizationDto): Single<String> =
            Single.create {
                // execute() makes the call synchronously on the subscribing thread, so subscribe
                // on a background scheduler. An exception thrown here, such as a failed cast or a
                // missing JSON key, reaches the subscriber through onError.
                val response = lydiaCardNetworkService.requestDigitizationSamsung(cardId, request).execute()!!
                if (response.isSuccess()) {
                    val jsonResponse = response.body()!! as JSONObject
                    // The result is the opaque_payment_card string read from the
                    // push_tokenize_request_data object of the response body.
                    it.onSuccess(jsonResponse.getJSONObject("push_tokenize_request_data").getString("opaque_payment_card"))
                } else {
                    // A failed response is reported as a NetworkError holding only the status
                    // code, so the error body is lost.
                    it.onError(NetworkError("ERROR: ${response.code()}"))
                }
            }

        override suspend fun deleteCard(cardId: String) {
            // A non-successful response is thrown as a raw Retrofit HttpException without going
            // through mapHttpError, so callers see the plain status code. suspendCard and
            // activateCard follow the same rule.
            lydiaCardNetworkService.deleteCard(cardId).let { if (!it.isSuccessful) throw HttpException(it) }
        }

        override suspend fun getCardHistory(query: JsonObject): LydiaCardHistory {
            try {
                // Any failure from the search call or from CardHistoryMapper goes through
                // mapHttpError; a mapper error is not an HttpException, so it is rethrown
                // unchanged.
                return CardHistoryMapper.invoke(lydiaCardGatewayNetworkService.searchHistory(query))
            } catch (e: Throwable) {
                throw mapHttpError(e)
            }
        }

        override fun checkDuoCardOrderAvailability(emitterId: String): Completable {
            return lydiaCardNetworkService
                .getDuoAvailability(emitterId)
                .executeCompletableRx(DuoCardOrderAvailabilityErrorMapper)
        }

        override suspend fun getCardOrderPrice(design: String): Float {
            try {
                // CardOrderPriceBoxer turns the price response into the Float that is returned.
                return CardOrderPriceBoxer(lydiaCardNetworkService.getCardPrice(design))
            } catch (e: Throwable) {
                throw mapHttpError(e)
            }
        }

        override suspend fun suspendCard(cardId: String) {
            lydiaCardNetworkService.suspendCard(cardId).let { if (!it.isSuccessful) throw HttpException(it) }
        }

        override suspend fun activateCard(cardId: String) {
            lydiaCardNetworkService.activateVirtualCard(cardId).let { if (!it.isSuccessful) throw HttpException(it) }
        }

        override suspend fun renewVirtualCard(cardId: String, design: String): LydiaCardV2 {
            try {
                return RenewVirtualCardMapper(lydiaCardNetworkService.renewVirtualCard(cardId, RenewVirtualCardDto(design)))
            } catch (e: Throwable) {
                throw mapHttpError(e)
            }
        }

        override suspend fun activatePhysicalCard(cardId: String, cardToken: String) {
            try {
                // The non-success check runs inside the try, so its HttpException also goes
                // through mapHttpError, and a 422 becomes UnprocessableContent.
                lydiaCardNetworkService.activatePhysicalCard(cardId, ActivatePhysicalCardDto(cardToken)).let { if (!it.isSuccessful) throw HttpException(it) }
            } catch (e: Throwable) {
                throw mapHttpError(e, unprocessable = true)
            }
        }

        override suspend fun setDefaultCard(cardId: String) {
            TODO()
        }

        override fun observeDefaultCard(): Flow<String> {
            TODO()
        }

        override suspend fun getOptionalCardsByEmitterIdAndEmitterType(cardEmitterId: String, cardEmitterType: String): Nothing {
            TODO()
        }

        override suspend fun updateCardSettings(cardId: String, settings: LydiaCardSettings): Boolean {
            // Returns false on any non-2xx status instead of throwing, but an IO failure from the
            // synchronous execute() still escapes. execute() blocks, so the caller must not be on
            // the main thread.
            return lydiaCardNetworkService.updateCardOptions(cardId, settings.toDto()).execute().isSuccessful
        }

        override fun setPaymentSource(cardId: String, emitterType: String, emitterId: String): Completable {
            return lydiaCardNetworkService
                .updatePaymentSource(cardId, SetPaymentSourceDto(emitterType, emitterId))
                .executeCompletableRx()
        }

        override fun observeShowCardAccessStatus(): Nothing {
            TODO()
        }

        override suspend fun renewCard(cardId: String, address: PhysicalCardOrderAddress): PhysicalCardOrderRequest {
            try {
                // The address is converted with toDto and the order request is returned as it
                // arrives. A 422 maps to UnprocessableContent, as in activatePhysicalCard.
                return lydiaCardNetworkService.renewPhysicalCard(cardId, address.toDto())
            } catch (e: Throwable) {
                throw mapHttpError(e, unprocessable = true)
            }
        }

        override fun createPhysicalCardOrder(
            emitterId: String,
            addresses: List<PhysicalCardOrderAddress>
        ): Single<PhysicalCardOrderRequest> {
            // The list needs at least two addresses, since items 0 and 1 fill the DTO's two
            // address slots; a shorter list throws IndexOutOfBoundsException before any request is
            // made, and any further items are ignored.
            return lydiaCardNetworkService
                .orderDuoCards(DuoCardsOrderFormDto(emitterId, addresses[0].toDto(), addresses[1].toDto()))
                .executeNoMappingRx()
        }

        override fun getPhysicalCardOrderStatus(cardId: String): Single<PhysicalCardOrderStatus> {
            // The result of PhysicalCardOrderStatusSingleOnSubscribe is cast to
            // PhysicalCardOrderStatus; a result of another type fails the Single with
            // ClassCastException.
            return Single.create(PhysicalCardOrderStatusSingleOnSubscribe(lydiaCardNetworkService.getPhysicalCardTracking(cardId), null, null, null, null))
                .map { it as PhysicalCardOrderStatus }
        }
    }

    /**
     * Local implementation: card entities live in LydiaCardDao, their digitizations in
     * DigitizationDao, and preference values in SharedPreferencesManager.
     */
    class Local @Inject constructor(
        private val lydiaCardDao: LydiaCardDao,
        private val digitizationDao: DigitizationDao,
        private val sharedPreferencesManager: SharedPreferencesManager
    ) : LydiaCardRepository {

        override fun getLydiaCards(): Single<Pair<List<LydiaCardV2>, Int>> {
            // Each entity is converted by LydiaCardsWithCount, which always sets the Int half of
            // the pair to 0.
            return lydiaCardDao.getAllFull()
                .map(LydiaCardsWithCount)
        }

        override fun observeLydiaCards(): Flowable<Pair<List<LydiaCardV2>, Int>> {
            return lydiaCardDao.observeAllFull()
                .map(ObserveLydiaCardsWithCount)
        }

        override suspend fun observePhysicalLydiaCard(): Flow<List<LydiaCardV2>> {
            return lydiaCardDao.observeByType(LydiaCardTypeDto.PHYSICAL.toLydiaCardTypeDO())
                .map { entities -> entities.map { LydiaCardV2.toLydiaCardV2(it) } }
        }


        override fun saveLydiaCards(lydiaCards: List<LydiaCardV2>): Completable {
            return Completable.fromCallable {
                // Old digitizations of every card are deleted before the new ones are inserted, so
                // none from an earlier save remain. A card whose digitizations are null is left
                // with none.
                lydiaCards.forEach { digitizationDao.deleteByCardId(it.id) }
                val fullDOs = lydiaCards.map(LydiaCardV2::toLydiaCardFullDO)
                fullDOs.forEach { cardifDao ->
                    cardifDao.digitizations?.let { digitizationDao.insertAll(it) }
                }
                // The card rows are written only after their digitizations, all inside the one
                // callable, and an error at any step fails the Completable.
                lydiaCardDao.replaceAll(fullDOs)
            }
        }

        override fun getCardById(cardId: String): Single<LydiaCardV2> {
            return Single.fromCallable {
                val dbEntity: LydiaCardFullDO? = lydiaCardDao.getFullById(cardId)
                // A missing id throws IllegalStateException, which Single.fromCallable delivers to
                // the subscriber as an error instead of an empty result.
                checkNotNull(dbEntity) { "The card with id=$cardId is not in local database" }
                LydiaCardV2.toLydiaCardV2(dbEntity)
            }
        }

        override suspend fun getCardByIdCoroutine(cardId: String): LydiaCardV2 {
            val dbEntity: LydiaCardFullDO? = lydiaCardDao.findFullById(cardId)
            // Unlike getCardById, a missing card is thrown straight out of the suspend call as
            // IllegalStateException.
            checkNotNull(dbEntity) { "The card with id=$cardId is not in local database" }
            return LydiaCardV2.toLydiaCardV2(dbEntity)
        }

        override suspend fun observeLydiaCard(cardId: String): Flow<LydiaCardV2> {
            return lydiaCardDao.observeByCardId(cardId)
                .map {
                    // first() throws NoSuchElementException if the DAO emits an empty list, for
                    // example after the card is deleted; observeOptionalLydiaCard emits absent in
                    // that case instead.
                    LydiaCardV2.toLydiaCardV2(it.first())
                }
        }

        override fun observeDefaultCard(): Flow<String> {
            // setDefaultCard writes this same key, so each write there reaches active collectors
            // of this flow.
            val key = "DEFAULT_LYDIA_CARD_ID"
            // Until a default is set, collectors receive the fallback "UNKNOWN_CARD_ID".
            return observeDefaultCard(sharedPreferencesManager, key, "UNKNOWN_CARD_ID")
                .buffer(Int.MAX_VALUE)
        }

        override fun observeShowCardAccessStatus(): Flow<Boolean> {
            // The preference key and a default of true are passed to collectShowCardAccess, and
            // the flow is buffered without limit like observeDefaultCard.
            return callbackFlow { collectShowCardAccess(sharedPreferencesManager, PREFERENCE_SHOW_CARD_ACCESS_ENABLED, true) }
                .buffer(Int.MAX_VALUE)
        }

        override fun getOptionalCardById(cardId: String): Single<Optional<LydiaCardV2>> {
            return Single.fromCallable {
                val dbEntity: LydiaCardFullDO? = lydiaCardDao.getFullById(cardId)
                // A missing row yields Optional.absent() instead of an error, unlike getCardById.
                Optional.fromNullable(dbEntity?.let { LydiaCardV2.toLydiaCardV2(it) })
            }
        }

        override suspend fun getOptionalCardByToken(cardToken: String): Optional<LydiaCardV2> {
            val dbEntity: LydiaCardFullDO? = lydiaCardDao.findFullByToken(cardToken)
            return Optional.fromNullable(dbEntity?.let { LydiaCardV2.toLydiaCardV2(it) })
        }

        override suspend fun observeOptionalLydiaCard(cardId: String): Flow<Optional<LydiaCardV2>> {
            return lydiaCardDao.observeByCardId(cardId)
                .map { Optional.fromNullable(it.firstOrNull()?.let { entity -> LydiaCardV2.toLydiaCardV2(entity) }) }
        }

        override fun saveLydiaCard(lydiaCard: LydiaCardV2): Completable {
            return Completable.fromCallable {
                // Digitizations are replaced in the same order as in saveLydiaCards: delete the
                // old ones, then insert the new ones if present.
                digitizationDao.deleteByCardId(lydiaCard.id)
                val fullLcDO = lydiaCard.toLydiaCardFullDO()
                fullLcDO.digitizations?.let { digitizationDao.insertAll(it) }
                lydiaCardDao.removeCard(fullLcDO)
            }
        }

        override fun requestDigitization(cardId: String, request: RequestDigitizationDto): Nothing {
            TODO()
        }

        override suspend fun deleteCard(cardId: String): Nothing {
            TODO()
        }

        override suspend fun suspendCard(cardId: String): Nothing {
            TODO()
        }

        override suspend fun activateCard(cardId: String): Nothing {
            TODO()
        }

        override suspend fun renewVirtualCard(cardId: String, design: String): Nothing {
            TODO()
        }

        override suspend fun renewCard(
            cardId: String,
            address: PhysicalCardOrderAddress
        ): Nothing {
            TODO()
        }

        override suspend fun activatePhysicalCard(cardId: String, cardToken: String): Nothing {
            TODO()
        }

        override suspend fun setDefaultCard(cardId: String) {
            val key = "DEFAULT_LYDIA_CARD_ID"
            // Writing the key fires the change listener registered in observeDefaultCard, which
            // then emits cardId.
            sharedPreferencesManager.putString(key, cardId)
        }

        override suspend fun getOptionalCardsByEmitterIdAndEmitterType(cardEmitterId: String, cardEmitterType: String): List<LydiaCardV2> {
            return lydiaCardDao
                .getByEmitter(cardEmitterId, cardEmitterType)
                .mapNotNull { it?.let { entity -> LydiaCardV2.toLydiaCardV2(entity) } }
        }

        override suspend fun updateCardSettings(cardId: String, settings: LydiaCardSettings): Boolean {
            TODO()
        }

        override fun setPaymentSource(cardId: String, emitterType: String, emitterId: String): Nothing {
            TODO()
        }

        override suspend fun getCardHistory(query: JsonObject): LydiaCardHistory {
            TODO()
        }

        override suspend fun getCardOrderPrice(design: String): Nothing {
            TODO()
        }

        override fun checkDuoCardOrderAvailability(emitterId: String): Nothing {
            TODO()
        }

        override fun createPhysicalCardOrder(
            emitterId: String,
            addresses: List<PhysicalCardOrderAddress>
        ): Nothing {
            TODO()
        }

        override fun getPhysicalCardOrderStatus(cardId: String): Nothing {
            TODO()
        }

        /**
         * Turns DAO entities into domain cards for getLydiaCards; the count is fixed at 0, so the
         * Int half of the pair never gives the number of cards.
         */
        internal object LydiaCardsWithCount :
            Function1<List<LydiaCardFullDO>, Pair<List<LydiaCardV2>, Int>> {
            override fun invoke(e: List<LydiaCardFullDO>): Pair<List<LydiaCardV2>, Int> {
                return Pair(
                    e.map { LydiaCardV2.toLydiaCardV2(it) },
                    0
                )
            }
        }

        /**
         * Same conversion as LydiaCardsWithCount, used for observeLydiaCards; e.g. three entities
         * give three cards paired with 0.
         */
        internal object ObserveLydiaCardsWithCount :
            Function1<List<LydiaCardFullDO>, Pair<List<LydiaCardV2>, Int>> {
            override fun invoke(e: List<LydiaCardFullDO>): Pair<List<LydiaCardV2>, Int> {
                return Pair(
                    e.map { LydiaCardV2.toLydiaCardV2(it) },
                    0
                )
            }
        }

        fun observeDefaultCard(
            sharedPreferences: SharedPreferencesManager,
            key: String,
            defaultValue: String
        ): Flow<String> {
            return callbackFlow {
                // The listener re-reads the preference and emits only when the changed key
                // matches, so writes to other keys are ignored.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                    if (key == changedKey) {
                        trySend(
                            sharedPreferences.preferences.getString(
                                key, defaultValue
                            ) as String
                        )
                    }
                }
                // The listener is registered before the current value is read, so a change made
                // between the read and the registration is still emitted.
                sharedPreferences.preferences.registerOnSharedPreferenceChangeListener(listener)
                send(sharedPreferences.preferences.getString(key, defaultValue) as String)
                // awaitClose keeps the flow open until the collector cancels, then unregisters the
                // listener.
                awaitClose {
                    sharedPreferences.preferences.unregisterOnSharedPreferenceChangeListener(
                        listener
                    )
                }
            }
        }

        /**
         * Forwards the first entity of each emitted list as a card, or null for an empty list.
         */
        private class LydiaCardEmitter(private val collector: FlowCollector<LydiaCardV2?>) :
            FlowCollector<List<LydiaCardFullDO>> {
            override suspend fun emit(it: List<LydiaCardFullDO>) {
                collector.emit(it.firstOrNull()?.let { LydiaCardV2.toLydiaCardV2(it) })
            }
        }

        /**
         * Wraps a DAO flow so that each collection of it goes through a new LydiaCardEmitter.
         */
        class ObserveLydiaCardFlow(private val source: Flow<List<LydiaCardFullDO>>) :
            Flow<LydiaCardV2?> {
            override suspend fun collect(collector: FlowCollector<LydiaCardV2?>) {
                source.collect(LydiaCardEmitter(collector))
            }
        }

        /**
         * Like LydiaCardEmitter, but emits Optional.absent() for an empty list instead of null.
         */
        private class OptionalLydiaCardEmitter(
            private val collector: FlowCollector<Optional<LydiaCardV2>>
        ) : FlowCollector<List<LydiaCardFullDO>> {
            override suspend fun emit(it: List<LydiaCardFullDO>) {
                collector.emit(
                    Optional.fromNullable(it.firstOrNull()?.let {
                        LydiaCardV2.toLydiaCardV2(
                            it
                        )
                    })
                )
            }
        }

        /**
         * Optional counterpart of ObserveLydiaCardFlow, with the same result as the map used in
         * observeOptionalLydiaCard.
         */
        class ObserveOptionalLydiaCardFlow(private val source: Flow<List<LydiaCardFullDO>>) :
            Flow<Optional<LydiaCardV2>> {
            override suspend fun collect(collector: FlowCollector<Optional<LydiaCardV2>>) {
                source.collect(OptionalLydiaCardEmitter(collector))
            }
        }

        companion object {
            /**
             * Preference key read by observeShowCardAccessStatus, whose default is true when no
             * value is stored.
             */
            private const val PREFERENCE_SHOW_CARD_ACCESS_ENABLED = "PREFERENCE_SHOW_CARD_ACCESS_ENABLED"
        }
    }
}
