/*
 * Supplies history data to the history feature through two implementations of one interface.
 * Network calls the remote history service and Firebase Storage. Local works with the on-device
 * recent-history table, one preference and three in-memory flows. Each implementation serves only
 * part of the interface and throws NotImplementedError for the rest, so callers must be wired to
 * the variant that handles the operation they call. Network turns HTTP failures into NetworkError
 * or NetworkException values before they leave the class. Local keeps upcoming stats, recurring
 * subscriptions and fake transactions in replaying shared flows that live as long as the Local
 * instance.
 */
package com.jalbenex.feature.history.data

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getDefaultZone
import com.jalbenex.core.extension.gson
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.toEpochMillisInZone
import com.jalbenex.core.extension.toLocalDateTimeFromMillis
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.MustNot
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.Sort
import com.jalbenex.core.json.elasticsearch.query.addFrom
import com.jalbenex.core.json.elasticsearch.query.addSize
import com.jalbenex.core.json.elasticsearch.query.addSort
import com.jalbenex.core.json.elasticsearch.query.addTermBool
import com.jalbenex.core.json.elasticsearch.query.addTermString
import com.jalbenex.core.json.elasticsearch.query.addTerms
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.error.ErrorDto
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.util.FileUtil
import com.jalbenex.database.features.history.dao.RecentHistoryDao
import com.jalbenex.feature.history.model.FakeTransaction
import com.jalbenex.feature.history.model.HistoryKnownAgg
import com.jalbenex.feature.history.model.HistoryResponse
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.network.HistoryNetworkService
import com.jalbenex.feature.history.network.dto.Data
import com.jalbenex.feature.history.network.dto.Options
import com.jalbenex.feature.history.network.dto.UpdateHistoryDto
import com.jalbenex.feature.transaction.network.dto.ReceiptPdfDto
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDateTime
import retrofit2.HttpException
import retrofit2.Response

interface HistoryRepository {

    suspend fun getReceiptPdf(withdrawalId: String): File?
    fun getHistoryReceipt(
        historyId: String,
        source: String,
        viewContextId: String?,
        viewContextType: String?
    ): Single<HistoryReceiptImpl>

    /**
     * Only the aggregation names of knownAggs reach the service, and the query object is passed
     * along unchanged.
     */
    fun getHistory(elasticSearchQuery: JsonObject, vararg knownAggs: HistoryKnownAgg<*>): Single<HistoryResponse>
    fun getHistoryFromAccountEmitterId(
        size: Int,
        accountEmitterId: String
    ): Single<List<HistoryReceiptImpl>>
    suspend fun getHistoryES(elasticSearchQuery: JsonObject): HistoryResponse
    suspend fun getLastP2PHistoryReceipt(meansType: MeansType): HistoryReceiptImpl?

    fun saveHistory(history: List<HistoryReceiptImpl>): Completable
    fun updateHistory(
        historyId: String,
        source: String,
        path: String,
        message: String,
        isShared: Boolean
    ): Completable
    fun getFileMetadata(filePath: String, metadataKey: String): Single<String>
    suspend fun getHistory(): List<HistoryReceiptImpl>
    fun observeRecentHistory(): Flow<List<HistoryReceiptImpl>>
    suspend fun observeUpComingStats(): Flow<UpComingStats?>
    suspend fun emitUpComingStats(upComingStats: UpComingStats?)
    var lastSyncDateTime: LocalDateTime

    suspend fun getLatestFakeTransaction(): FakeTransaction?
    suspend fun observeFakeTransactions(): Flow<List<FakeTransaction>?>
    suspend fun deleteFakeTransactions(historyItems: List<HistoryReceiptImpl>)
    suspend fun observeRecurringSubscriptions(): Flow<List<RecurringSubscriptionSummary>?>
    suspend fun emitRecurringSubscriptions(recurringTransactions: List<RecurringSubscriptionSummary>?)

    /**
     * Firebase Storage is injected as a Provider, so the instance is obtained only when a
     * getFileMetadata Single is subscribed, not when this class is built.
     */
    class Network @Inject constructor(
        private val historyService: HistoryNetworkService,
        private val firebaseStorage: Provider<FirebaseStorage>,
        @ApplicationContext private val context: Context,
        private val lydiaExternalDirectory: LydiaExternalDirectory
    ) : HistoryRepository {
        override suspend fun getReceiptPdf(withdrawalId: String): File? =
            try {
                // The result is typed Any? because the service may hand back either a Retrofit
                // Response wrapper or the decoded body, and the two cases are handled differently
                // below.
                val result: Any? = historyService.getReceiptPdf(withdrawalId)
                // A Response whose code is outside 200..299, for example 404, becomes a
                // NetworkError carrying that code and its error body. Any other result is treated
                // as the decoded body and written to disk.
                if (result is Response<*> && result.code() !in 200..299) {
                    throw getError(NetworkError(result.toString(), result.code(), result.errorBody()))
                }
                saveReceiptPdf(withdrawalId, result as ReceiptPdfDto)
            } catch (httpException: HttpException) {
                throw getError(
                    NetworkError(
                        httpException.message,
                        httpException,
                        httpException.code(),
                        httpException.response()?.errorBody()
                    )
                )
            } catch (throwable: OAuthError) {
                throw getError(NetworkError(throwable.message, throwable, throwable.code))
            }

        private fun saveReceiptPdf(
            withdrawalId: String,
            receiptPdfDto: ReceiptPdfDto
        ): File {
            // The path combines a fixed prefix, the withdrawal id and ".pdf" inside the external
            // directory, so the same withdrawal id always maps to the same file.
            val file = lydiaExternalDirectory.getExternalFile(O.a(26342) + withdrawalId + ".pdf")
            // The service sends the PDF as base64 text. Android's Base64.decode throws
            // IllegalArgumentException on malformed input, and that exception is not caught here.
            val bytes = Base64.decode(receiptPdfDto.data, Base64.DEFAULT)
            FileUtil.writeBytes(file, bytes)
            return file
        }

        // Rebuilds the error with the message parsed from the error body, if any
        private fun getError(networkError: NetworkError): NetworkError {
            // Reading charStream consumes the OkHttp body, so the body kept in the returned error
            // cannot be read for content again. If there is no body or no error key, the message
            // is null.
            val message = networkError.errorBody?.charStream()?.let { reader ->
                gson.fromJson<ErrorDto>(reader, object : TypeToken<ErrorDto>() {}.type)
            }?.errorKey?.originalValue
            return NetworkError(message, networkError.code, networkError.errorBody)
        }

        override fun getHistoryReceipt(
            historyId: String,
            source: String,
            viewContextId: String?,
            viewContextType: String?
        ): Single<HistoryReceiptImpl> =
            historyService.getHistory(historyId, source, viewContextId, viewContextType)
                .executeAndMapRx {
                    HistoryReceiptImpl.fromDto(it)
                }

        override fun getHistory(
            elasticSearchQuery: JsonObject,
            vararg knownAggs: HistoryKnownAgg<*>
        ): Single<HistoryResponse> {
            // Retrofit errors surface through executeAndMapRx, and each successful DTO is
            // converted by HistoryResponse.fromDto.
            return historyService.searchHistory(elasticSearchQuery, knownAggs.map { it.aggName })
                .executeAndMapRx {
                    HistoryResponse.fromDto(it)
                }
        }

        override fun getHistoryFromAccountEmitterId(
            size: Int,
            accountEmitterId: String
        ): Nothing {
            throw NotImplementedError()
        }

        override suspend fun getLatestFakeTransaction(): FakeTransaction? {
            throw NotImplementedError()
        }

        override suspend fun deleteFakeTransactions(historyItems: List<HistoryReceiptImpl>) {
            throw NotImplementedError()
        }

        override suspend fun getHistoryES(elasticSearchQuery: JsonObject): HistoryResponse =
            try {
                HistoryResponse.fromDto(historyService.searchHistorySuspend(elasticSearchQuery))
            } catch (throwable: Throwable) {
                // HTTP status codes map to typed exceptions so callers can branch on them. For
                // example, 403 becomes Forbidden, while 409 is not listed and becomes
                // GenericHttpError with code 409 and the error body.
                throw if (throwable is HttpException) {
                    when (throwable.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $throwable",
                            throwable.code(),
                            throwable.response()?.errorBody()
                        )
                    }
                } else {
                    // Non-HTTP failures, including coroutine cancellation, are rethrown as they
                    // are.
                    throwable
                }
            }

        override suspend fun getLastP2PHistoryReceipt(meansType: MeansType): HistoryReceiptImpl? {
            // Builds a search for the single most relevant peer-to-peer collect receipt whose
            // receiver uses the given means type.
            val esQuery = ElasticSearchObject("").apply {
                // Starting at offset 0 with size 1 keeps only the top hit of the createdAt sort,
                // whose direction comes from Sort's default.
                addFrom(0)
                addSize(1)
                addSort(Sort("createdAt"))
                children.add(
                    Query().apply {
                        children.add(
                            Bool().apply {
                                children.add(
                                    MustNot().apply {
                                        // Self payments are excluded even when they match the type
                                        // and receiver terms.
                                        addTermBool("selfPayment", true)
                                    }
                                )
                                children.add(
                                    MustArray().apply {
                                        // The type must be one of the two collect values, and
                                        // receiver.type must equal the code of the given means
                                        // type.
                                        addTerms("type", listOf("p2p_collect", "p2p_collect_acquiring"))
                                        addTermString("receiver.type", meansType.code)
                                    }
                                )
                            }
                        )
                    }
                )
            }
            // Returns null when the search has no hits. Failures are mapped by getHistoryES and
            // propagate.
            return getHistoryES(esQuery.toJsonElement()).items.firstOrNull()
        }

        override fun saveHistory(history: List<HistoryReceiptImpl>): Nothing {
            throw NotImplementedError()
        }

        override suspend fun getHistory(): List<HistoryReceiptImpl> {
            throw NotImplementedError()
        }

        override fun observeRecentHistory(): Nothing {
            throw NotImplementedError()
        }

        override suspend fun observeUpComingStats(): Flow<UpComingStats?> {
            throw NotImplementedError()
        }

        override suspend fun emitUpComingStats(upComingStats: UpComingStats?) {
            throw NotImplementedError()
        }

        override var lastSyncDateTime: LocalDateTime
            get() = throw NotImplementedError()
            set(_) {
                throw NotImplementedError()
            }

        override suspend fun observeRecurringSubscriptions(): Flow<List<RecurringSubscriptionSummary>?> {
            throw NotImplementedError()
        }

        override suspend fun observeFakeTransactions(): Flow<List<FakeTransaction>?> {
            throw NotImplementedError()
        }

        override suspend fun emitRecurringSubscriptions(recurringTransactions: List<RecurringSubscriptionSummary>?) {
            throw NotImplementedError()
        }

        override fun updateHistory(
            historyId: String,
            source: String,
            path: String,
            message: String,
            isShared: Boolean
        ): Completable {
            // Sends a single Data entry whose path names the field to change and whose value is
            // the message, with isShared carried in Options. Completion or error is reported
            // through executeCompletableRx.
            return historyService.updateHistory(
                UpdateHistoryDto(
                    historyId,
                    source,
                    arrayOf(Data(path = path, value = message)),
                    Options(isShared)
                )
            ).executeCompletableRx()
        }

        // Looks up one custom metadata value of a Firebase Storage object and reports it through
        // the Single. Each subscription starts a new lookup.
        override fun getFileMetadata(filePath: String, metadataKey: String): Single<String> =
            Single.create { emitter ->
                firebaseStorage.get()
                    .reference
                    .child(filePath)
                    .let {
                        this.logInfo("Retrieving metadata for: $filePath")
                        try {
                            // Tasks.await blocks the subscribing thread until the metadata task
                            // settles. The registered listeners are what complete the emitter.
                            Tasks.await(
                                it.metadata
                                    .addOnSuccessListener { metadata ->
                                        metadata.getCustomMetadata(metadataKey)?.let { value ->
                                            emitter.onSuccess(value)
                                        } ?: emitter.tryOnError(MetadataException.MetadataIsNull())
                                    }
                                    .addOnFailureListener { _ ->
                                        emitter.tryOnError(MetadataException.MetadataNotFound())
                                    }
                                    .addOnCanceledListener {
                                        emitter.tryOnError(MetadataException.MetadataNotFound())
                                    }
                            )
                        } catch (exception: Exception) {
                            // The listeners above report the outcome of the task.
                        }
                    }
            }

        companion object
    }

    /**
     * Being sealed, these two cases can be matched exhaustively: a missing key on an existing
     * object, or a failed or cancelled lookup.
     */
    sealed class MetadataException : Exception() {
        class MetadataIsNull : MetadataException()
        class MetadataNotFound : MetadataException()
    }

    /**
     * The three flows are per instance, so emitted values are visible only to callers that share
     * the same Local object.
     */
    class Local @Inject constructor(
        private val recentHistoryDao: RecentHistoryDao,
        private val prefs: SharedPreferencesManager
    ) : HistoryRepository {

        override suspend fun getReceiptPdf(withdrawalId: String): File? {
            throw NotImplementedError()
        }

        override fun updateHistory(
            historyId: String,
            source: String,
            path: String,
            message: String,
            isShared: Boolean
        ): Nothing {
            throw NotImplementedError()
        }

        override fun getHistory(
            elasticSearchQuery: JsonObject,
            vararg knownAggs: HistoryKnownAgg<*>
        ): Single<HistoryResponse> {
            throw NotImplementedError()
        }

        override fun getHistoryFromAccountEmitterId(
            size: Int,
            accountEmitterId: String
        ): Single<List<HistoryReceiptImpl>> {
            // The size limit and account id go straight to the DAO, and each entity is converted
            // with HistoryReceiptImpl.fromEntity.
            return recentHistoryDao.getRecentForAccount(size, accountEmitterId)
                .map { list ->
                    list.map { historyReceipt ->
                        HistoryReceiptImpl.fromEntity(historyReceipt)
                    }
                }
        }

        override suspend fun getLatestFakeTransaction(): FakeTransaction? {
            // first() returns the replayed value without waiting. That value is null before any
            // list has been emitted, and firstOrNull also yields null for an empty list.
            val fakeTransactions = fakeTransactionsFlow.first()
            return fakeTransactions?.firstOrNull()
        }

        /**
         * If any fake transaction matches a given history item, the whole fake list is cleared,
         * not just the matches. For example, fakes referencing h1 and h2 with history [h1] leave
         * an empty list.
         */
        override suspend fun deleteFakeTransactions(historyItems: List<HistoryReceiptImpl>) {
            val currentFakeTransactions = fakeTransactionsFlow.first()
            // A null list means nothing was ever emitted, so there is nothing to clear and the
            // flow stays null.
            if (currentFakeTransactions != null) {
                val fakeItemsToRemove = currentFakeTransactions.filter { fakeTransaction ->
                    historyItems.any { historyTransaction -> historyTransaction.id == fakeTransaction.historyRefId }
                }
                // When nothing matches, no emission happens and collectors see no change.
                if (fakeItemsToRemove.isNotEmpty()) {
                    fakeTransactionsFlow.emit(emptyList())
                }
            }
        }

        override fun getHistoryReceipt(
            historyId: String,
            source: String,
            viewContextId: String?,
            viewContextType: String?
        ): Nothing {
            throw NotImplementedError()
        }

        override suspend fun observeUpComingStats(): Flow<UpComingStats?> {
            // Every call returns the same flow, so a new collector first receives the latest
            // replayed value.
            return upComingStatsFlow
        }

        override suspend fun emitUpComingStats(upComingStats: UpComingStats?) {
            // Emitting never suspends because the flow always has buffer room and drops the oldest
            // value on overflow.
            upComingStatsFlow.emit(upComingStats)
        }

        override suspend fun getHistoryES(elasticSearchQuery: JsonObject): HistoryResponse {
            throw NotImplementedError()
        }

        override suspend fun getLastP2PHistoryReceipt(meansType: MeansType): HistoryReceiptImpl? {
            throw NotImplementedError()
        }

        override suspend fun observeRecurringSubscriptions(): Flow<List<RecurringSubscriptionSummary>?> {
            return recurringSubscriptionsFlow
        }

        override suspend fun observeFakeTransactions(): Flow<List<FakeTransaction>?> {
            return fakeTransactionsFlow
        }

        override suspend fun emitRecurringSubscriptions(recurringTransactions: List<RecurringSubscriptionSummary>?) {
            recurringSubscriptionsFlow.emit(recurringTransactions)
        }

        // Each flow starts with a null value so that collectors receive an initial emission
        private val upComingStatsFlow: MutableSharedFlow<UpComingStats?> = MutableSharedFlow<UpComingStats?>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).apply { tryEmit(null) }

        private val recurringSubscriptionsFlow: MutableSharedFlow<List<RecurringSubscriptionSummary>?> =
            MutableSharedFlow<List<RecurringSubscriptionSummary>?>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            ).apply { tryEmit(null) }

        private val fakeTransactionsFlow: MutableSharedFlow<List<FakeTransaction>?> =
            MutableSharedFlow<List<FakeTransaction>?>(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            ).apply { tryEmit(null) }


        override fun saveHistory(history: List<HistoryReceiptImpl>): Completable {
            // fromCallable defers the database write until subscription and runs it on the
            // subscriber's scheduler. A DAO exception becomes onError.
            return Completable.fromCallable { insertHistory(history) }
        }

        private fun insertHistory(history: List<HistoryReceiptImpl>) {
            recentHistoryDao.replaceAll(history.map(HistoryReceiptImpl::toDO))
        }

        override suspend fun getHistory(): List<HistoryReceiptImpl> {
            // Reads the recent rows once and converts each row with fromEntity.
            return recentHistoryDao.getRecent().map(HistoryReceiptImpl.Companion::fromEntity)
        }

        override fun observeRecentHistory(): Flow<List<HistoryReceiptImpl>> {
            // Each list the DAO emits is remapped, so collectors receive receipts, not database
            // entities.
            return recentHistoryDao.observeRecent().map { list ->
                list.map(HistoryReceiptImpl.Companion::fromEntity)
            }
        }

        override var lastSyncDateTime: LocalDateTime
            get() = prefs.getLong(LAST_HISTORY_SYNC_DATE_TIME_PREF).let {
                if (it != -1L) it.toLocalDateTimeFromMillis(getDefaultZone()) else null
            } ?: LocalDateTime.now(getDefaultZone()).minusDays(1)
            set(value) {
                // Stored as epoch milliseconds in the default zone. The getter converts back using
                // the same zone, so the wall time survives the round trip while that zone is
                // unchanged.
                prefs.putLong(LAST_HISTORY_SYNC_DATE_TIME_PREF, value.toEpochMillisInZone(getDefaultZone()))
            }

        companion object {
            /**
             * Preference key under which the setter stores the last sync time and the getter reads
             * it back.
             */
            private const val LAST_HISTORY_SYNC_DATE_TIME_PREF = "LAST_HISTORY_SYNC_DATE_TIME_PREF"
        }

        override fun getFileMetadata(filePath: String, metadataKey: String): Nothing {
            throw NotImplementedError()
        }
    }
}
