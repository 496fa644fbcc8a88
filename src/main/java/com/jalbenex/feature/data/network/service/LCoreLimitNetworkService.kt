/*
 * Declares the Retrofit calls for the limits service: listing limits, checking an action against a
 * limit, and fetching saved, past and timeline fees. The suspend methods return the decoded body
 * directly and throw on a non-success status. The methods returning Call leave execution and
 * status handling to the caller. Saved fees and timeline fees take the same parameter object.
 */
package com.jalbenex.feature.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.data.network.dto.CheckLimitDto
import com.jalbenex.feature.data.network.dto.GetLimitsDto
import com.jalbenex.feature.data.network.dto.GetTimelineFeesParamsDto
import com.jalbenex.feature.data.network.dto.LimitPastFeesListDto
import com.jalbenex.feature.data.network.dto.LimitPastFeesRequest
import com.jalbenex.feature.data.network.dto.LimitReachedDto
import com.jalbenex.feature.data.network.dto.LimitSavedFeesDto
import com.jalbenex.feature.data.network.dto.TimelineFeesDto
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_PAYMENT_REQUIRED
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LCoreLimitNetworkService {

    @GET("service/limits/")
    suspend fun getLimits(): GetLimitsDto

    /**
     * The caught codes are Payment Required (402) and Forbidden (403), both constants from
     * HttpURLConnection.
     */
    @CaughtErrorCodes(
        codes = [
            HTTP_PAYMENT_REQUIRED,
            HTTP_FORBIDDEN,
        ],
    )
    @SilentError
    @POST("service/limits/_check")
    fun checkLimit(
        @Body checkLimitDto: CheckLimitDto,
    ): Call<LimitReachedDto>

    @POST("service/limits/savedfees")
    fun getSavedFees(
        @Body getFeesParamsDto: GetTimelineFeesParamsDto,
    ): Call<LimitSavedFeesDto>

    @POST("service/limits/actionfeesbyperiod")
    suspend fun getPastFees(
        @Body pastFeesRequest: LimitPastFeesRequest,
    ): LimitPastFeesListDto

    /**
     * This shares its parameter type with getSavedFees, and its body decodes as a single
     * TimelineFeesDto rather than a list.
     */
    @POST("service/limits/actionfees")
    fun fetchTimelineFees(
        @Body getFeesParamsDto: GetTimelineFeesParamsDto,
    ): Call<TimelineFeesDto>

}
