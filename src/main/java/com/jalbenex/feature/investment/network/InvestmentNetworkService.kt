/*
 * Retrofit declarations for the investment backend: user registration, trades, portfolio, assets,
 * gifts, dividends and appropriateness. Methods returning Call must be executed or enqueued by the
 * caller, while suspend methods run inside a coroutine. Methods marked TimeRangeHeader, or given
 * an InvestmentTimeRange tag, pass through InvestInterceptor, which adds the x-period header.
 */
package com.jalbenex.feature.investment.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.network.dto.AppropriatenessQuizRequirementDto
import com.jalbenex.feature.investment.network.dto.AppropriatenessRequestDto
import com.jalbenex.feature.investment.network.dto.ClaimGiftTradeWrapperDto
import com.jalbenex.feature.investment.network.dto.GetPortfolioStatsParamsDto
import com.jalbenex.feature.investment.network.dto.GiftsTradeWrapperDto
import com.jalbenex.feature.investment.network.dto.InvestSummaryDto
import com.jalbenex.feature.investment.network.dto.InvestmentAcceptTradeDto
import com.jalbenex.feature.investment.network.dto.InvestmentAssetFavoriteToggleResultDto
import com.jalbenex.feature.investment.network.dto.InvestmentCollectionsDto
import com.jalbenex.feature.investment.network.dto.InvestmentFeatureStateDto
import com.jalbenex.feature.investment.network.dto.InvestmentGroupsDto
import com.jalbenex.feature.investment.network.dto.InvestmentGroupsPerformancesDto
import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioDto
import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioStatsDto
import com.jalbenex.feature.investment.network.dto.InvestmentQuestionsDto
import com.jalbenex.feature.investment.network.dto.InvestmentRequestSellAllTradeDto
import com.jalbenex.feature.investment.network.dto.InvestmentRequestTradeDto
import com.jalbenex.feature.investment.network.dto.InvestmentSpecialOperationRequestDto
import com.jalbenex.feature.investment.network.dto.InvestmentSpecialOperationWrapperDto
import com.jalbenex.feature.investment.network.dto.InvestmentTermsDto
import com.jalbenex.feature.investment.network.dto.InvestmentTradeWrapperDto
import com.jalbenex.feature.investment.network.dto.InvestmentTradesHistoryWrapperDto
import com.jalbenex.feature.investment.network.dto.InvestmentUniverseAssetDto
import com.jalbenex.feature.investment.network.dto.InvestmentUpdateUserDto
import com.jalbenex.feature.investment.network.dto.InvestmentUserDto
import com.jalbenex.feature.investment.network.dto.assets.CatalogSearchDto
import com.jalbenex.feature.investment.network.dto.assets.InvestmentAssetDetailsGetDto
import com.jalbenex.feature.investment.network.dto.assets.InvestmentSearchDto
import com.jalbenex.feature.investment.network.dto.dividends.InvestmentDividendsParamDto
import com.jalbenex.feature.investment.network.dto.dividends.InvestmentDividendsResultDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface InvestmentNetworkService {

    /**
     * Shares its path with registerCurrentUser and updateUser, so only the HTTP verb tells the
     * server whether to read, create or update.
     */
    @GET("investment/register/users/me")
    @CaughtErrorCodes(codes = [404])
    fun getUser(): Call<InvestmentUserDto>

    @POST("investment/register/users")
    fun registerUser(): Call<InvestmentUserDto>

    @POST("investment/register/users/me")
    @SilentError
    fun registerCurrentUser(): Call<InvestmentUserDto>

    @GET("investment/register/questions")
    fun getQuestions(): Call<InvestmentQuestionsDto>

    @GET("investment/register/terms")
    fun getTerms(): Call<InvestmentTermsDto>

    @GET("investment/assets/collections")
    fun getCollections(): Call<InvestmentCollectionsDto>

    @POST("investment/trade/sellall")
    fun sellAllTrade(@Body request: InvestmentRequestSellAllTradeDto): Call<InvestmentTradeWrapperDto>

    /**
     * Sends the same request as sellAllTrade; the two differ only in the SilentError marker, so
     * callers choose the variant by whether that marker should apply.
     */
    @POST("investment/trade/sellall")
    @SilentError
    fun sellAllTradeSilent(@Body request: InvestmentRequestSellAllTradeDto): Call<InvestmentTradeWrapperDto>

    @GET("investment/trade/portfolio")
    @SilentError
    fun getPortfolio(): Call<InvestmentPortfolioDto>

    /**
     * In the suspend form Retrofit returns the parsed body directly and throws HttpException for
     * any non-2xx status.
     */
    @GET("investment/portfolio/summary")
    suspend fun getPortfolioSummary(): InvestSummaryDto

    /**
     * This method has no TimeRangeHeader, so x-period is sent only when timeRange is non-null.
     * Retrofit stores it as the request tag under InvestmentTimeRange, which is where
     * InvestInterceptor looks. For example, passing null sends no x-period at all, while passing a
     * range sends that range's rawValue and ignores selectedTimeRange.
     */
    @POST("investment/portfolio/keyfigures/_get")
    fun getPortfolioStats(@Body params: GetPortfolioStatsParamsDto, @Tag timeRange: InvestmentTimeRange?): Call<InvestmentPortfolioStatsDto>

    @PUT("investment/register/users/me")
    fun updateUser(@Body dto: InvestmentUpdateUserDto): Call<InvestmentUserDto>

    /**
     * Returning Response instead of the bare body lets the caller check the status code, because a
     * non-2xx reply does not throw here.
     */
    @GET("investment/assets/groups/{type}")
    suspend fun getUniverseAssets(@Path("type") type: String): Response<InvestmentUniverseAssetDto>

    @POST("investment/trade")
    @CaughtErrorCodes(codes = [417])
    fun createTrade(@Body requestDto: InvestmentRequestTradeDto): Call<InvestmentTradeWrapperDto>

    /**
     * No tag is passed, so the x-period value is whatever selectedTimeRange holds when the request
     * goes through InvestInterceptor.
     */
    @GET("investment/assets/groups")
    @TimeRangeHeader
    fun getGroups(): Call<InvestmentGroupsDto>

    @GET("investment/register/featurestate")
    @CaughtErrorCodes(codes = [404])
    fun getFeatureState(): Call<InvestmentFeatureStateDto>

    @GET("investment/portfolio")
    @TimeRangeHeader
    fun getPortfolioPerformances(): Call<InvestmentGroupsPerformancesDto>

    @GET("investment/trade/gifts")
    @SilentError
    fun getGifts(): Call<GiftsTradeWrapperDto>

    /**
     * Returns the raw ResponseBody unparsed, and the caller must close it to release the
     * connection.
     */
    @POST("investment/trade/gifts/{giftId}/redeem")
    fun redeemGift(@Path("giftId") giftId: String): Call<ResponseBody>

    @POST("investment/trade/gifts/{giftId}/reject")
    fun rejectGift(@Path("giftId") giftId: String): Call<ResponseBody>

    @TimeRangeHeader
    @POST("investment/catalog/_search")
    @SilentError
    fun searchCatalog(@Body params: CatalogSearchDto): Call<InvestmentSearchDto>

    /**
     * Here the period goes in a query parameter instead of the x-period header. A null period is
     * left out of the URL entirely.
     */
    @GET("investment/asset/assetid/{assetId}")
    fun getAssetDetails(
        @Path("assetId") assetId: String,
        @Query("period") period: String?
    ): Call<InvestmentAssetDetailsGetDto>

    @POST("investment/asset/assetid/{assetId}/favorite")
    fun toggleAssetFavorite(
        @Path("assetId") assetId: String
    ): Call<InvestmentAssetFavoriteToggleResultDto>

    @POST("investment/trade/gifts/claim/{assetUuid}")
    @CaughtErrorCodes(
        codes = [
            403,
            409
        ]
    )
    fun claimGift(@Path("assetUuid") assetUuid: String): Call<ClaimGiftTradeWrapperDto>

    @POST("investment/transaction/non_user_transactions/_search")
    suspend fun searchNonUserTransactions(@Body investmentSpecialOperationRequest: InvestmentSpecialOperationRequestDto): InvestmentSpecialOperationWrapperDto

    /**
     * A null asset_id or asset_group is left out of the query. Because status is marked encoded =
     * true, statusList is inserted exactly as given and must already be URL-encoded by the caller.
     */
    @GET("investment/trade")
    fun getTradesHistory(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("asset_id") assetId: String?,
        @Query("asset_group") assetGroup: String?,
        @Query("status", encoded = true) statusList: String?,
    ): Call<InvestmentTradesHistoryWrapperDto>

    /**
     * Retrofit URL-encodes the tradeId before putting it into the path.
     */
    @PUT("investment/trade/{tradeId}")
    fun acceptTrade(
        @Path("tradeId") tradeId: String,
        @Body acceptTradeDto: InvestmentAcceptTradeDto
    ): Call<InvestmentTradeWrapperDto>

    @POST("investment/corporate/_search")
    suspend fun searchDividends(@Body investmentDividendsParamDto: InvestmentDividendsParamDto): InvestmentDividendsResultDto

    @GET("investment/users/me")
    suspend fun getQuizRequirement(): AppropriatenessQuizRequirementDto

    /**
     * Declared with no return value, so Retrofit discards the response body. The caller sees only
     * normal completion or an HttpException.
     */
    @POST("investment/appropriatenesses")
    suspend fun submitAppropriateness(@Body request: AppropriatenessRequestDto)
}
