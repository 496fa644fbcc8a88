/*
 * After a successful selfie video upload, reads the voucher id from the response and uploads the
 * selfie picture against it. uploadSelfieVideoResult only delegates to uploadSelfiePicture. Every
 * failure is caught there, so this step never fails the voucher upload.
 */
package com.jalbenex.feature.kycv3.usecase

import app.strings.NativeHelper
import com.google.gson.Gson
import com.jalbenex.core.extension.encodeToBase64
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService
import com.jalbenex.feature.kycv3.network.dto.KycUploadResponse
import com.jalbenex.feature.kycv3.network.dto.KycUploadSelfiePicture
import okhttp3.ResponseBody
import retrofit2.Response

fun uploadSelfieVideoResult(
    kycNetworkService: LCoreKycNetworkService,
    params: UploadKycVoucher.Params.VideoSelfieParams,
    voucherResult: Response<ResponseBody>,
    gson: Gson
) {
    uploadSelfiePicture(kycNetworkService, params, voucherResult, gson)
}

@Deprecated("NON PLUS")
fun uploadSelfiePicture(
    kycNetworkService: LCoreKycNetworkService,
    params: UploadKycVoucher.Params.VideoSelfieParams,
    voucherResult: Response<ResponseBody>,
    gson: Gson
) {
    try {
        if (voucherResult.isSuccessful()) {
            //we have to upload the selfie pic
            val kycUploadResponse =
                gson.fromJson(voucherResult.body()!!.string(), KycUploadResponse::class.java)
            kycNetworkService.uploadSelfiePhoto(
                KycUploadSelfiePicture(
                    voucherId = kycUploadResponse.id,
                    mimeType = params.pictureFile.mimeType,
                    file = params.pictureFile.file.encodeToBase64()
                )
            ).execute()!!.also {
                if (!it.isSuccessful()) {
                    // The thrown NetworkError is caught just below, like any other error here.
                    throw NetworkError(it.message(), it.code(), it.body())
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        BugTracker.recordException(SivtDoubleRunError(NativeHelper.a(537), e))
    }
}
