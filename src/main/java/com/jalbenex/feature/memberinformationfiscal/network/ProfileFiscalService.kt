/*
 * Retrofit interface for the member voucher endpoints: listing vouchers of one type, downloading
 * one voucher's media file as an unparsed body, and deleting a voucher by its id.
 */
package com.jalbenex.feature.memberinformationfiscal.network

import app.strings.O
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileFiscalService {

    @GET("service/kyc/member/vouchers")
    fun getVouchers(
        @Query("type") type: String = O.a(10873)
    ): Call<List<TaxRevenueVoucherDto>>

    /**
     * Both path segments come straight from the caller, and the raw ResponseBody lets the caller
     * read the file bytes itself.
     */
    @GET("service/kyc/member/vouchers/{voucher_id}/media/{filename}")
    fun downloadVoucherFile(
        @Path("voucher_id") voucherId: String,
        @Path("filename") filename: String
    ): Call<ResponseBody>

    @DELETE("service/kyc/member/vouchers/{voucher_id}")
    fun deleteVoucher(
        @Path("voucher_id") voucherId: String
    ): Call<ResponseBody>
}
