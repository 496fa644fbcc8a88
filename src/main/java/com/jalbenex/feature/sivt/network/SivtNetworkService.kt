/*
 * Retrofit interface for the voucher backend, with both calls marked by PkiEncryptCall for the
 * PVID environment under the same backend id. startSession posts a type slug and returns a session
 * id with its challenges. uploadDocument then posts one multipart file per document category under
 * that session id and voucher type.
 */
package com.jalbenex.feature.sivt.network

import com.jalbenex.feature.pki.api.domain.model.PkiEncryptCall
import com.jalbenex.feature.pki.api.domain.model.PkiEnvironment
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SivtNetworkService {

    @PkiEncryptCall(backendId = BACKEND_ID, environment = PkiEnvironment.PVID)
    @POST("/sivt/kyc/vouchers/session")
    suspend fun startSession(
        @Body kycUploadDto: SivtStartSessionRequestDto
    ): SivtStartSessionResultDto

    /**
     * Unlike startSession this is not suspending and returns a Call, so the caller must execute or
     * enqueue it; the four edge parts are nullable, and Retrofit leaves a null part out of the
     * request.
     */
    @PkiEncryptCall(backendId = BACKEND_ID, environment = PkiEnvironment.PVID)
    @POST("/sivt/kyc/vouchers/upload/{session_id}/voucher_type/{voucher_type}/document/{document_category}")
    @Multipart
    fun uploadDocument(
        @Path("session_id") sessionId: String,
        @Path("voucher_type") voucherType: String,
        @Path("document_category") documentCategory: String,
        @Part file: MultipartBody.Part,
        @Part("left") left: RequestBody?,
        @Part("top") top: RequestBody?,
        @Part("right") right: RequestBody?,
        @Part("bottom") bottom: RequestBody?
    ): Call<SivtUploadResultDto>

    companion object {
        private const val BACKEND_ID = "sivt"
    }

}
