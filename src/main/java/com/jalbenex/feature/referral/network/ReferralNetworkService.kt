/*
 * Declares the two referral endpoints as Retrofit POSTs, each returning a lazy Call that does
 * nothing until the caller executes or enqueues it.
 */
package com.jalbenex.feature.referral.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.referral.network.dto.RefereeDto
import com.jalbenex.feature.referral.network.dto.ReferralDto
import com.jalbenex.feature.referral.network.dto.ValidateLinkRefereeDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralNetworkService {

    @SilentError
    @POST("/referral")
    fun fetchReferral(): Call<ReferralDto>

    /**
     * Sends the referrer code and campaign as the JSON body and returns the linked referee.
     */
    @CaughtErrorCodes(codes = [400])
    @SilentError
    @POST("/referral/_link-referrer-referee")
    fun validateLinkReferee(@Body body: ValidateLinkRefereeDto): Call<RefereeDto>
}
