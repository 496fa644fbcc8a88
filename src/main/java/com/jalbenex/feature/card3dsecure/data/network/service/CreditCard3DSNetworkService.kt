/*
 * Retrofit interface that declares two form-encoded POST calls. The first sends card data and a
 * display name, and its response is converted into Is3DSecureResponseDto. The second sends the
 * holder's fields and returns the raw body.
 */
package com.jalbenex.feature.card3dsecure.data.network.service

import com.jalbenex.feature.card3dsecure.data.network.dto.Is3DSecureResponseDto
import com.jalbenex.feature.legacy.ServiceActions

import app.strings.O

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreditCard3DSNetworkService {

    /*
     * Check if given card is 3dSecure.
     */
    @FormUrlEncoded
    @POST("/service/usingmean/isCard3DSecure.json")
    suspend fun checkIs3DSecure(
        @Field("data")
        data: String,
        @Field("displayname")
        bank: String
    ): Is3DSecureResponseDto

    /**
     * This path has no leading slash, so it resolves against the base URL path. Retrofit omits
     * null fields from the form. TermUrl is built at each call unless the caller passes one.
     */
    @FormUrlEncoded
    @POST("site/pares/go")
    suspend fun get3DSecureHtmlPage(
        @Field("md")
        md: String?,
        @Field("mdName")
        mdName: String?,
        @Field("paReq")
        paReq: String?,
        @Field("paReqName")
        paReqName: String?,
        @Field("url")
        url: String?,
        @Field("TermUrl")
        termsUrl: String = O.a(8807) + ServiceActions.TERM_URL.getServiceUrl()
    ): ResponseBody
}
