/*
 * Defines the investment data operations as one interface with two implementations. Local keeps
 * the investment account in the Room-style DAO and keeps the user only in an in-memory
 * BehaviorSubject. Network sends calls through InvestmentNetworkService. Its Rx methods build a
 * Retrofit call and convert it with executeAndMapRx or executeCompletableRx. Its suspend methods
 * call the service directly and turn a thrown HttpException into a NetworkException through the
 * private toNetworkException extension. Each implementation provides only part of the interface,
 * so callers have to choose the implementation whose methods they use.
 */
package com.jalbenex.feature.investment

import com.google.common.base.Optional
import com.jalbenex.feature.investment.database.entity.fromDatabaseEntity
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.result.Result
import com.jalbenex.database.features.investment.dao.InvestAccountDao
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentAssetFavoriteToggleResult
import com.jalbenex.feature.investment.model.InvestmentAssetGroup
import com.jalbenex.feature.investment.model.InvestmentFeatureState
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import com.jalbenex.feature.investment.model.InvestmentPortfolio
import com.jalbenex.feature.investment.model.InvestmentPortfolioStats
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.model.InvestmentRequestTrade
import com.jalbenex.feature.investment.model.InvestmentSpecialOperationWrapper
import com.jalbenex.feature.investment.model.InvestmentTerm
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.InvestmentTradeTerm
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import com.jalbenex.feature.investment.model.InvestmentUpdateUser
import com.jalbenex.feature.investment.model.InvestmentUser
import com.jalbenex.feature.investment.model.TradingGift
import com.jalbenex.feature.investment.model.UniverseAsset
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends
import com.jalbenex.feature.investment.network.InvestmentNetworkService
import com.jalbenex.feature.investment.network.dto.AppropriatenessQuizRequirementDto
import com.jalbenex.feature.investment.network.dto.AppropriatenessRequestDto
import com.jalbenex.feature.investment.network.dto.InvestmentAcceptTradeDto
import com.jalbenex.feature.investment.network.dto.InvestmentRequestSellAllTradeDto
import com.jalbenex.feature.investment.network.dto.InvestmentSpecialOperationRequestDto
import com.jalbenex.feature.investment.network.dto.assets.CatalogSearchDto
import com.jalbenex.feature.investment.network.dto.dividends.DividendTypeDto
import com.jalbenex.feature.investment.network.dto.dividends.InvestmentDividendsParamDto
import com.jalbenex.feature.investment.network.dto.dividends.InvestmentDividendsResultDto
import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogSort
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Extends InvestmentAccountRepository, so the account methods (observeAccount, saveAccount,
 * setAccount, getAccount) are part of the same contract as the trading, gift, catalog and user
 * operations declared here.
 */
interface InvestmentRepository : InvestmentAccountRepository {

    /**
     * Restated from the parent interface. Both implementations report "no account" as
     * Optional.absent() rather than an error.
     */
    override fun getAccount(): Single<Optional<InvestAccount>>

    suspend fun getUserDividends(param: GetYearlyDividends.Param): List<InvestmentYearlyDividends>

    fun requestSellAllTrade(assetId: String, silentError: Boolean): Single<InvestmentTradeWithTerms>

    fun observeUser(): Flowable<Optional<InvestmentUser>>

    fun getPortfolioStats(params: GetPortfolioStatsParams): Single<InvestmentPortfolioStats>

    fun getGiftList(): Single<List<TradingGift>>

    fun getTradeHistory(
        page: Int,
        pageSize: Int,
        assetId: String?,
        assetType: String?,
        status: List<InvestmentTrade.TradeStatus>
    ): Single<List<InvestmentTrade>>

    suspend fun getSpecialOperationHistory(
        limit: Int,
        cursor: String?
    ): InvestmentSpecialOperationWrapper

    fun getInvestmentQuestions(): Single<List<InvestmentQuestion>>

    suspend fun getInvestSummary(): InvestSummary

    fun clearInvestment(): Completable

    fun getInvestmentTerms(): Single<List<InvestmentTerm>>

    fun claimGift(assetUuid: String): Single<TradingGift>

    fun ignoreGift(giftId: String): Completable

    fun deleteGift(giftId: String): Completable

    fun getInvestmentUser(): Single<Optional<InvestmentUser>>

    suspend fun sendAppropriatenessAnswers(requestDto: AppropriatenessRequestDto)

    fun toggleInvestmentAssetFavorite(assetId: String): Single<InvestmentAssetFavoriteToggleResult>
    suspend fun getAppropriatenessQuizRequirement(): AppropriatenessQuizRequirementDto
    fun getPortfolio(): Single<InvestmentPortfolio>
    fun resetPortfolio(): Completable
    fun getAssetsGroupsPerformances(): Single<InvestmentGroupsPerformances>
    fun getAssetDetails(assetId: String, timeRange: InvestmentTimeRange?): Single<InvestmentAssetDetails>
    fun searchAssets(
        search: String? = null,
        page: Int,
        pageSize: Int,
        type: InvestmentAsset.Type? = null,
        timeRangePerformance: InvestmentTimeRange? = null,
        collectionUuid: String? = null,
        investmentCatalogSort: InvestmentCatalogSort? = null,
        onlyFavorite: Boolean = false,
        earnDividend: Boolean = false,
        assetIds: List<String>? = null,
        country: String? = null,
    ): Single<List<InvestmentAsset>>

    fun requestTrade(requestTrade: InvestmentRequestTrade): Single<InvestmentTradeWithTerms>
    suspend fun getUniverseAsset(type: InvestmentAsset.Type): Result<UniverseAsset>

    fun updateSyncState(isSync: Boolean)
    fun getAssetsGroups(): Single<List<InvestmentAssetGroup>>
    fun getFeatureState(): Single<Optional<InvestmentFeatureState>>
    fun updateUser(user: InvestmentUpdateUser): Single<InvestmentUser>
    fun saveUser(user: InvestmentUser): Completable
    fun getAssetsCollections(): Single<List<InvestmentAssetCollection>>
    fun acceptTrade(
        tradeId: String,
        terms: List<InvestmentTradeTerm>,
        paymentSource: PaymentSource
    ): Single<InvestmentTrade>

    companion object {}

    /**
     * Local implementation. Account reads and writes go through the injected InvestAccountDao, and
     * the user lives only in the subject below, so two Local instances do not share users.
     */
    class Local @Inject constructor(
        val dao: InvestAccountDao,
    ) : InvestmentRepository {
        /**
         * The user is kept only in this in-memory subject and is never written to the DAO. A
         * BehaviorSubject replays the latest saved user to new subscribers, and nothing survives
         * a new instance.
         */
        private var userSubject = BehaviorSubject.create<Optional<InvestmentUser>>()
        /**
         * Keeps only the first row of each list the DAO emits. An empty table maps to absent, and
         * any further rows are ignored, so two stored accounts still yield just the first one.
         */
        override fun observeAccount(): Flowable<Optional<InvestAccount>> =
            dao.getAllFlowable().map { accounts ->
                accounts.firstOrNull()?.let { Optional.of(InvestAccount.fromDatabaseEntity(it)) } ?: Optional.absent()
            }

        override suspend fun getUserDividends(param: GetYearlyDividends.Param): List<InvestmentYearlyDividends> {
            TODO()
        }

        override fun requestSellAllTrade(
            assetId: String,
            silentError: Boolean
        ): Single<InvestmentTradeWithTerms> {
            TODO()
        }

        /**
         * With LATEST backpressure, a slow subscriber skips intermediate users and receives only
         * the most recent one. New subscribers first get whatever saveUser last pushed.
         */
        override fun observeUser(): Flowable<Optional<InvestmentUser>> = userSubject.toFlowable(BackpressureStrategy.LATEST)

        override fun getPortfolioStats(params: GetPortfolioStatsParams): Single<InvestmentPortfolioStats> {
            TODO()
        }

        override fun getGiftList(): Single<List<TradingGift>> {
            TODO()
        }

        /**
         * Completable.fromCallable defers the DAO insert until subscription, so nothing is written
         * if the caller never subscribes. A DAO exception surfaces as onError.
         */
        override fun saveAccount(investAccount: InvestAccount): Completable {
            return Completable.fromCallable { upsertAccount(investAccount) }
        }

        override fun getTradeHistory(
            page: Int,
            pageSize: Int,
            assetId: String?,
            assetType: String?,
            status: List<InvestmentTrade.TradeStatus>
        ): Single<List<InvestmentTrade>> {
            TODO()
        }

        override suspend fun getSpecialOperationHistory(
            limit: Int,
            cursor: String?
        ): InvestmentSpecialOperationWrapper {
            TODO()
        }

        /**
         * A null account clears the table and a non-null one replaces it. The work is deferred to
         * subscription, like saveAccount.
         */
        override fun setAccount(investAccount: InvestAccount?): Completable =
            Completable.fromCallable { updateAccount(investAccount) }

        override fun getInvestmentQuestions(): Single<List<InvestmentQuestion>> {
            TODO()
        }

        override suspend fun getInvestSummary(): InvestSummary {
            TODO()
        }

        override fun clearInvestment(): Completable {
            TODO()
        }

        override fun getInvestmentTerms(): Single<List<InvestmentTerm>> {
            TODO()
        }

        override fun claimGift(assetUuid: String): Single<TradingGift> {
            TODO()
        }

        override fun ignoreGift(giftId: String): Completable {
            TODO()
        }

        /**
         * One-shot form of observeAccount with the same first-row rule. An empty table gives
         * Optional.absent().
         */
        override fun getAccount(): Single<Optional<InvestAccount>> =
            dao.getAllSingle().map { accounts ->
                accounts.firstOrNull()?.let { Optional.of(InvestAccount.fromDatabaseEntity(it)) } ?: Optional.absent()
            }

        override fun deleteGift(giftId: String): Completable {
            TODO()
        }

        /**
         * Returns the latest user pushed through saveUser, or absent when none has been saved.
         */
        override fun getInvestmentUser(): Single<Optional<InvestmentUser>> =
            Single.fromCallable<Optional<InvestmentUser>> { userSubject.value ?: Optional.absent<InvestmentUser>() }

        override suspend fun sendAppropriatenessAnswers(requestDto: AppropriatenessRequestDto) {
            TODO()
        }

        override fun toggleInvestmentAssetFavorite(assetId: String): Single<InvestmentAssetFavoriteToggleResult> {
            TODO()
        }

        override suspend fun getAppropriatenessQuizRequirement(): AppropriatenessQuizRequirementDto {
            TODO()
        }

        override fun getPortfolio(): Single<InvestmentPortfolio> {
            TODO()
        }

        override fun resetPortfolio(): Completable {
            TODO()
        }

        override fun getAssetsGroupsPerformances(): Single<InvestmentGroupsPerformances> {
            TODO()
        }

        override fun getAssetDetails(
            assetId: String,
            timeRange: InvestmentTimeRange?
        ): Single<InvestmentAssetDetails> {
            TODO()
        }

        override fun searchAssets(
            search: String?,
            page: Int,
            pageSize: Int,
            type: InvestmentAsset.Type?,
            timeRangePerformance: InvestmentTimeRange?,
            collectionUuid: String?,
            investmentCatalogSort: InvestmentCatalogSort?,
            onlyFavorite: Boolean,
            earnDividend: Boolean,
            assetIds: List<String>?,
            country: String?
        ): Single<List<InvestmentAsset>> {
            TODO()
        }

        override fun requestTrade(requestTrade: InvestmentRequestTrade): Single<InvestmentTradeWithTerms> {
            TODO()
        }

        override suspend fun getUniverseAsset(type: InvestmentAsset.Type): Result<UniverseAsset> {
            TODO()
        }

        /**
         * Unlike the other Local writes, this calls the DAO directly on the caller's thread
         * instead of deferring it to a Completable.
         */
        override fun updateSyncState(isSync: Boolean) {
            dao.clearSynced(isSync)
        }

        override fun getAssetsGroups(): Single<List<InvestmentAssetGroup>> {
            TODO()
        }

        override fun getFeatureState(): Single<Optional<InvestmentFeatureState>> {
            TODO()
        }

        override fun updateUser(user: InvestmentUpdateUser): Single<InvestmentUser> {
            TODO()
        }

        /**
         * The user is emitted into the subject only when the returned Completable is subscribed.
         * After that, observeUser and getInvestmentUser see it.
         */
        override fun saveUser(user: InvestmentUser): Completable = Completable.fromCallable { emitUser(user) }

        override fun getAssetsCollections(): Single<List<InvestmentAssetCollection>> {
            TODO()
        }

        override fun acceptTrade(
            tradeId: String,
            terms: List<InvestmentTradeTerm>,
            paymentSource: PaymentSource
        ): Single<InvestmentTrade> {
            TODO()
        }

        /**
         * Converts the domain account to its DAO form and inserts it through insertAccount, with
         * no read of the existing row. The stored order therefore comes from the passed account as
         * it is.
         */
        private fun upsertAccount(investAccount: InvestAccount) {
            dao.insertAccount(investAccount.toInvestAccountDO())
        }

        /**
         * Reads the current row synchronously before writing, so it must run off the main thread,
         * which the fromCallable in setAccount provides once scheduled.
         */
        private fun updateAccount(account: InvestAccount?) {
            val currentAccount = dao.getAllSync().firstOrNull()
            // apply returns the non-null account, so the elvis branch runs only when account is
            // null; in that case every stored account is deleted.
            account?.apply {
                // The stored row's order is carried over into the new account. For example, an
                // existing order 3 stays 3, and with no stored row the order becomes 6.
                order = currentAccount?.order ?: 6
                dao.insertAccount(toInvestAccountDO())
            } ?: dao.deleteAll()
        }

        /**
         * Wraps the user in Optional.of, so the subject never holds null. Absent is produced only
         * by getInvestmentUser when nothing was ever emitted.
         */
        private fun emitUser(user: InvestmentUser) {
            userSubject.onNext(Optional.of(user))
        }
    }

    class Network @Inject constructor(val service: InvestmentNetworkService) : InvestmentRepository {
        override fun observeAccount(): Flowable<Optional<InvestAccount>> {
            TODO()
        }

        /**
         * Always asks the service for dividends of type DIVIDEND for the given asset. An HTTP
         * failure is rethrown as a NetworkException, and any other error is rethrown unchanged.
         */
        override suspend fun getUserDividends(param: GetYearlyDividends.Param): List<InvestmentYearlyDividends> =
            try {
                service.searchDividends(InvestmentDividendsParamDto(assetId = param.assetId, type = DividendTypeDto.DIVIDEND)).let(InvestmentDividendsResultDto::toDomainList)
            } catch (e: Throwable) {
                throw e.toNetworkException()
            }

        /**
         * The request body is the same either way; silentError only selects between the
         * sellAllTradeSilent and sellAllTrade service calls.
         */
        override fun requestSellAllTrade(
            assetId: String,
            silentError: Boolean,
        ): Single<InvestmentTradeWithTerms> {
            val call =
                if(silentError) service.sellAllTradeSilent(InvestmentRequestSellAllTradeDto(assetId))
                else service.sellAllTrade(InvestmentRequestSellAllTradeDto(assetId))

            return call.executeAndMapRx()
        }

        override fun observeUser(): Flowable<Optional<InvestmentUser>> {
            TODO()
        }

        /**
         * The DTO carries the parameters, and the time range is also passed as a separate
         * argument. When params.timeRange is any subtype other than Default, the cast yields null
         * and no time range argument is sent.
         */
        override fun getPortfolioStats(params: GetPortfolioStatsParams): Single<InvestmentPortfolioStats> {
            val dto = params.toDto()
            val call = service.getPortfolioStats(dto, (params.timeRange as? GetPortfolioStatsParams.PortfolioTimeRange.Default)?.timeRange)
            return call.executeAndMapRx()
        }

        override fun getGiftList(): Single<List<TradingGift>> {
            val call = service.getGifts()
            return call.executeAndMapRx()
        }

        override fun saveAccount(investAccount: InvestAccount): Completable {
            TODO()
        }

        override fun getTradeHistory(
            page: Int,
            pageSize: Int,
            assetId: String?,
            assetType: String?,
            status: List<InvestmentTrade.TradeStatus>
        ): Single<List<InvestmentTrade>> {
            // The status list is flattened to one comma-separated string of DTO values. For
            // example, two statuses become their two values joined by a single comma, in list
            // order.
            val call = service.getTradesHistory(page, pageSize, assetId, assetType, status.joinToString(",") { it.toDto().value })
            return call.executeAndMapRx()
        }

        /**
         * Cursor-based paging. The returned wrapper is built from the searchNonUserTransactions
         * response, and a null cursor is passed through as null in the request DTO.
         */
        override suspend fun getSpecialOperationHistory(
            limit: Int,
            cursor: String?
        ): InvestmentSpecialOperationWrapper {
            try {
                val dto = InvestmentSpecialOperationRequestDto(limit, cursor)
                return service.searchNonUserTransactions(dto).let(InvestmentSpecialOperationWrapper::fromDto)
            } catch (e: Throwable) {
                throw e.toNetworkException()
            }
        }

        override fun setAccount(investAccount: InvestAccount?): Completable = TODO()

        override fun getInvestmentQuestions(): Single<List<InvestmentQuestion>> {
            val call = service.getQuestions()
            return call.executeAndMapRx()
        }

        /**
         * InvestSummaryMapper is applied as a function to the portfolio summary response. Errors
         * follow the same mapping as the other suspend methods.
         */
        override suspend fun getInvestSummary(): InvestSummary =
            try {
                service.getPortfolioSummary().let(InvestSummaryMapper)
            } catch (e: Throwable) {
                throw e.toNetworkException()
            }

        /**
         * Clearing is done by sending the service's registerUser call, completing when that call
         * finishes.
         */
        override fun clearInvestment(): Completable = service.registerUser().executeCompletableRx()

        override fun getInvestmentTerms(): Single<List<InvestmentTerm>> {
            val call = service.getTerms()
            return call.executeAndMapRx()
        }

        /**
         * The claim response wraps the gift, so only its gift field is mapped to TradingGift.
         */
        override fun claimGift(assetUuid: String): Single<TradingGift> {
            val call = service.claimGift(assetUuid)
            return call.executeAndMapRx { TradingGift.fromDto(it.gift) }
        }

        /**
         * Sent as the service's redeemGift call for the given id.
         */
        override fun ignoreGift(giftId: String): Completable {
            return service.redeemGift(giftId).executeCompletableRx()
        }

        override fun getAccount(): Single<Optional<InvestAccount>> {
            TODO()
        }

        /**
         * Sent as the service's rejectGift call for the given id.
         */
        override fun deleteGift(giftId: String): Completable {
            return service.rejectGift(giftId).executeCompletableRx()
        }

        /**
         * Any error, whether HTTP or not, is replaced by Optional.absent() through
         * emptyOptionalOnError. Callers therefore cannot tell a failed request from a missing
         * user.
         */
        override fun getInvestmentUser(): Single<Optional<InvestmentUser>> {
            val call = service.getUser()
            val single: Single<Optional<InvestmentUser>> = call.executeAndMapRx()
            return single
                .onErrorReturn(::emptyOptionalOnError)
        }

        /**
         * The DTO is sent unchanged. Passing handleUnprocessableContent makes a 422 response
         * surface as UnprocessableContent instead of a generic HTTP error.
         */
        override suspend fun sendAppropriatenessAnswers(requestDto: AppropriatenessRequestDto) {
            try {
                service.submitAppropriateness(requestDto)
            } catch (e: Throwable) {
                throw e.toNetworkException(handleUnprocessableContent = true)
            }
        }

        override fun toggleInvestmentAssetFavorite(assetId: String): Single<InvestmentAssetFavoriteToggleResult> {
            val call = service.toggleAssetFavorite(assetId)
            return call.executeAndMapRx()
        }

        /**
         * The DTO is returned without conversion to a domain model. A 422 is mapped to
         * UnprocessableContent, the same as in sendAppropriatenessAnswers.
         */
        override suspend fun getAppropriatenessQuizRequirement(): AppropriatenessQuizRequirementDto =
            try {
                service.getQuizRequirement()
            } catch (e: Throwable) {
                throw e.toNetworkException(handleUnprocessableContent = true)
            }

        override fun getPortfolio(): Single<InvestmentPortfolio> {
            val call = service.getPortfolio()
            return call.executeAndMapRx()
        }

        /**
         * Reset is done through the service's registerCurrentUser call.
         */
        override fun resetPortfolio(): Completable {
            return service.registerCurrentUser().executeCompletableRx()
        }

        override fun getAssetsGroupsPerformances(): Single<InvestmentGroupsPerformances> {
            val call = service.getPortfolioPerformances()
            return call.executeAndMapRx()
        }

        override fun getAssetDetails(
            assetId: String,
            timeRange: InvestmentTimeRange?
        ): Single<InvestmentAssetDetails> {
            // A null time range sends a null raw value, leaving the period to the service.
            val call = service.getAssetDetails(assetId, timeRange?.toDto()?.rawValue)
            return call.executeAndMapRx()
        }

        /**
         * The parameters are packed into one CatalogSearchDto. Optional filters that are null are
         * sent as null, and the two Boolean flags are always sent.
         */
        override fun searchAssets(
            search: String?,
            page: Int,
            pageSize: Int,
            type: InvestmentAsset.Type?,
            timeRangePerformance: InvestmentTimeRange?,
            collectionUuid: String?,
            investmentCatalogSort: InvestmentCatalogSort?,
            onlyFavorite: Boolean,
            earnDividend: Boolean,
            assetIds: List<String>?,
            country: String?,
        ): Single<List<InvestmentAsset>> {
            // When the caller gives no performance time range, the period falls back to
            // selectedTimeRange, so the DTO always carries a period.
            val timeRangeDto = timeRangePerformance?.toDto() ?: selectedTimeRange.toDto()
            val call = service.searchCatalog(
                CatalogSearchDto(
                    period = timeRangeDto,
                    search = search,
                    group = type?.rawValue,
                    page = page,
                    pageSize = pageSize,
                    collectionId = collectionUuid,
                    onlyFavorite = onlyFavorite,
                    earnDividend = earnDividend,
                    sort = investmentCatalogSort?.rawValue,
                    assets = assetIds,
                    country = country
                )
            )
            return call.executeAndMapRx()
        }

        /**
         * The request is converted to its DTO, and the response is mapped explicitly through
         * InvestmentTradeWithTerms.fromDto.
         */
        override fun requestTrade(requestTrade: InvestmentRequestTrade): Single<InvestmentTradeWithTerms> {
            val call = service.createTrade(requestDto = requestTrade.toDto())
            return call.executeAndMapRx { InvestmentTradeWithTerms.fromDto(it) }
        }

        /**
         * Returns a Result instead of throwing. HTTP failures, empty bodies and thrown Exceptions
         * all become Result.Error, while Errors that are not Exceptions still propagate.
         */
        override suspend fun getUniverseAsset(type: InvestmentAsset.Type): Result<UniverseAsset> = try {
            val response = service.getUniverseAssets(type.rawValue)
            // A 2xx response with a null body is treated as a failure. The body is read twice, and
            // the non-null check comes first, before the !! assertion.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(UniverseAsset.fromDto(response.body()!!))
            } else {
                // Only the HTTP status message is kept; the error body is not read.
                Result.Error(Exception(response.message()))
            }
        } catch (e: Exception) {
            // Covers failures thrown by the suspend call itself, such as I/O errors, wrapping the
            // original exception.
            Result.Error(e)
        }

        override fun updateSyncState(isSync: Boolean) {
            TODO()
        }

        override fun getAssetsGroups(): Single<List<InvestmentAssetGroup>> {
            val call = service.getGroups()
            return call.executeAndMapRx()
        }

        override fun getFeatureState(): Single<Optional<InvestmentFeatureState>> {
            val call = service.getFeatureState()
            // Passes null and Optional.absent() as extra arguments to executeAndMapRx, which
            // decides how they are used for this call.
            return call.executeAndMapRx(null, Optional.absent<InvestmentFeatureState>())
        }

        /**
         * The update is converted to its DTO, and the service's returned user is mapped back as
         * the result.
         */
        override fun updateUser(user: InvestmentUpdateUser): Single<InvestmentUser> {
            val call = service.updateUser(dto = user.toDto())
            return call.executeAndMapRx()
        }

        override fun saveUser(user: InvestmentUser): Completable {
            TODO()
        }

        override fun getAssetsCollections(): Single<List<InvestmentAssetCollection>> {
            val call = service.getCollections()
            return call.executeAndMapRx()
        }

        override fun acceptTrade(
            tradeId: String,
            terms: List<InvestmentTradeTerm>,
            paymentSource: PaymentSource
        ): Single<InvestmentTrade> {
            // The payment source supplies the emitter id from its label and the emitter type from
            // its means type code. Terms are reduced to their ids, in list order.
            val call = service.acceptTrade(
                tradeId = tradeId,
                acceptTradeDto = InvestmentAcceptTradeDto(
                    emitterId = paymentSource.label,
                    emitterType = paymentSource.meansType.code,
                    terms = terms.map(InvestmentTradeTerm::id)
                )
            )
            return call.executeAndMapRx()
        }

        /**
         * Ignores the throwable and always yields absent, for use with onErrorReturn.
         */
        private fun emptyOptionalOnError(it: Throwable): Optional<InvestmentUser> = Optional.absent()

        // Turns a Retrofit HTTP error into the matching NetworkException; any other error is returned unchanged.
        private fun Throwable.toNetworkException(handleUnprocessableContent: Boolean = false): Throwable {
            // Only Retrofit HTTP errors are translated. Anything else, including I/O errors, is
            // rethrown by the callers as is.
            if (this !is HttpException) return this
            val code = code()
            // The checks are evaluated in order. 422 matches only when handleUnprocessableContent
            // is true, so with the default false a 422 falls to GenericHttpError with code 422.
            // 400 and the generic case keep the raw error body; the other mapped codes carry no
            // body.
            return when {
                code == 204 -> NetworkException.HttpException.NoContent
                code == 400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
                code == 410 -> NetworkException.HttpException.Gone
                handleUnprocessableContent && code == 422 -> NetworkException.HttpException.UnprocessableContent
                code == 403 -> NetworkException.HttpException.Forbidden
                code == 404 -> NetworkException.HttpException.NotFound
                code == 500 -> NetworkException.HttpException.ServerError
                code == 501 -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $this",
                    code,
                    response()?.errorBody()
                )
            }
        }
    }
}
