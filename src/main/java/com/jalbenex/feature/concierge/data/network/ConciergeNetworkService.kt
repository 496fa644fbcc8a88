/*
 * Retrofit endpoints to read the user's concierge record and to subscribe or unsubscribe.
 */
package com.jalbenex.feature.concierge.data.network

import com.jalbenex.feature.concierge.data.network.dto.ConciergeDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST

interface ConciergeNetworkService {
    @GET("service/concierge/user")
    fun getConcierge(): Call<ConciergeDto>

    /**
     * Posts to the same path the GET reads; the response body is left unparsed.
     */
    @POST("service/concierge/user")
    fun subscribeConcierge(): Call<ResponseBody>

    @POST("service/concierge/user/unsubscribe")
    fun unsubscribeConcierge(): Call<ResponseBody>
}
