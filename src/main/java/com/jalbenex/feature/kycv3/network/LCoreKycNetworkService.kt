/*
 * Retrofit interface for the KYC backend endpoints. Two suspend functions return a body or a
 * Response directly. The other functions return Call objects, which the caller must execute or
 * enqueue and then check for status and errors.
 */
package com.jalbenex.feature.kycv3.network

import com.jalbenex.feature.kycv3.network.dto.KycRandomSentenceResultDto
import com.jalbenex.feature.kycv3.network.dto.KycStateDto
import com.jalbenex.feature.kycv3.network.dto.KycUploadSelfiePicture
import com.jalbenex.feature.kycv3.network.dto.KycUploadVideoDto
import com.jalbenex.feature.kycv3.network.dto.KycUploadVoucherDto
import com.jalbenex.feature.kycv4.scan.network.dto.RequestCustomerCareHelpDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LCoreKycNetworkService {

    /**
     * As a suspend function returning the DTO itself, it throws HttpException on a non-2xx status,
     * which KycV3NetworkRepository translates.
     */
    @GET(value = "/service/kyc/challenge")
    suspend fun fetchChallenge(): KycRandomSentenceResultDto

    /**
     * uploadVoucher and uploadVideo post different body types to the same path.
     */
    @POST(value = "/service/kyc/vouchers")
    fun uploadVoucher(
        @Body kycUploadDto: KycUploadVoucherDto,
    ): Call<ResponseBody>

    @POST(value = "/service/kyc/vouchers")
    fun uploadVideo(
        @Body kycUploadDto: KycUploadVideoDto,
    ): Call<ResponseBody>

    @POST(value = "/service/kyc/vouchers/photo")
    fun uploadSelfiePhoto(
        @Body selfiePictureDto: KycUploadSelfiePicture,
    ): Call<ResponseBody>

    @GET(value = "/service/kyc/me/registration-status")
    fun getRegistrationStatus(): Call<KycStateDto>

    /**
     * Retrofit URL-encodes memberId before placing it into the path.
     */
    @GET(value = "/service/kyc/members/{id}/status")
    fun getMemberStatus(
        @Path(value = "id") memberId: String,
    ): Call<KycStateDto>


    @GET(value = "/service/kyc/voucher_types/main_id")
    fun getVoucherTypeIds(): Call<List<String>>

    /**
     * Response<Unit> lets the caller read the status code instead of catching an exception on a
     * non-2xx reply.
     */
    @POST(value = "/service/kyc/vouchers/blocked")
    suspend fun postBlockedVouchers(@Body body: RequestCustomerCareHelpDto): Response<Unit>

}
