/*
 * Retrofit declarations for the investment social features: creating a following token, listing
 * followers and followed members, viewing a member's portfolio, following and disconnecting. The
 * methods marked TimeRangeHeader get their x-period header from InvestInterceptor using
 * selectedTimeRange.
 */
package com.jalbenex.feature.investment.network

import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialFollowerMemberDto
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialFollowingMemberDto
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialFollowingTokenDto
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialPortfolioDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestmentSocialNetworkService {

    @POST("investment/social/connection")
    fun createFollowingToken(): Call<InvestmentSocialFollowingTokenDto>

    @GET("investment/social/connection/followers")
    fun getFollowers(): Call<List<InvestmentSocialFollowerMemberDto>>

    @GET("investment/social/connection/following")
    @TimeRangeHeader
    fun getFollowing(): Call<List<InvestmentSocialFollowingMemberDto>>

    /**
     * The group is a required query parameter, while the period is sent only through the x-period
     * header.
     */
    @GET("investment/social/portfolio/{connectionID}")
    @TimeRangeHeader
    fun getSocialPortfolio(
        @Path("connectionID") connectionID: String,
        @Query("group") group: String
    ): Call<InvestmentSocialPortfolioDto>

    /**
     * Uses the same path as followMember, with only the HTTP verb differing. The ResponseBody is
     * returned unparsed and must be closed by the caller.
     */
    @DELETE("investment/social/connection/{connectionID}")
    fun disconnect(@Path("connectionID") connectionID: String): Call<ResponseBody>

    @POST("investment/social/connection/{connectionID}")
    @SilentError
    fun followMember(@Path("connectionID") connectionID: String): Call<InvestmentSocialFollowingMemberDto>
}
