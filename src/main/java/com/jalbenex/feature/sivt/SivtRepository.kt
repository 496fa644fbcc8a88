/*
 * Declares the SIVT repository contract and a network implementation backed by SivtNetworkService.
 * startSession sends the voucher type's SIVT path and wraps the reply's session id and mapped
 * challenge in a SivtSession. uploadDocument sends a file as a multipart part with optional
 * scan-position coordinates and returns a Single of the upload result. Both calls take the voucher
 * type in the same SIVT path form.
 */
package com.jalbenex.feature.sivt

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.sivt.model.SivtDocumentCategory
import com.jalbenex.feature.sivt.model.SivtSession
import com.jalbenex.feature.sivt.model.SivtUploadResult
import com.jalbenex.feature.sivt.network.SivtNetworkService
import com.jalbenex.feature.sivt.network.SivtStartSessionRequestDto
import com.jalbenex.feature.sivt.network.toModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

interface SivtRepository {
    suspend fun startSession(voucherType: KycVoucher.Type): SivtSession

    suspend fun setSivtEnabled(sivtEnabled: Boolean)

    suspend fun isSivtEnabled(): Boolean

    fun uploadDocument(
        sessionId: String,
        voucherType: KycVoucher.Type,
        documentCategory: SivtDocumentCategory,
        file: File,
        mimeType: String,
        scanPosition: VoucherScanPosition?
    ): Single<SivtUploadResult>

    class Network @Inject constructor(
        val service: SivtNetworkService,
    ) : SivtRepository {
        // Builds the request from voucherType.toSivtPath(), then maps the response's sessionId and
        // challenge into a SivtSession. Any failure, whether in the call or in the mapping, lands
        // in the catch below.
        override suspend fun startSession(voucherType: KycVoucher.Type): SivtSession {
            return try {
                service.startSession(
                    kycUploadDto = SivtStartSessionRequestDto(
                        typeSlug = voucherType.toSivtPath()
                    )
                ).let {
                    SivtSession(it.sessionId, it.challenge.toModel())
                }
            } catch (e: Throwable) {
                // HTTP failures are turned into typed network exceptions
                throw if (e is HttpException) {
                    // Each listed status has its own exception type, and a 400 keeps the error
                    // body. Any other code becomes GenericHttpError with a message, the status and
                    // the error body; for example, a 409 yields GenericHttpError with code 409.
                    when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        410 -> NetworkException.HttpException.Gone
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $e",
                            e.code(),
                            e.response()?.errorBody()
                        )
                    }
                } else {
                    // Any throwable that is not an HttpException is rethrown as it is.
                    e
                }
            }
        }

        override suspend fun setSivtEnabled(sivtEnabled: Boolean) {
            throw NotImplementedError("Not yet implemented")
        }

        override suspend fun isSivtEnabled(): Boolean {
            throw NotImplementedError("Not yet implemented")
        }

        override fun uploadDocument(
            sessionId: String,
            voucherType: KycVoucher.Type,
            documentCategory: SivtDocumentCategory,
            file: File,
            mimeType: String,
            scanPosition: VoucherScanPosition?
        ): Single<SivtUploadResult> {
            // If mimeType cannot be parsed, the body gets a null content type instead of throwing.
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            // The form field is named "file" and uses the file's own name as its filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // Each scan coordinate is sent as a form-encoded text part. When scanPosition is null,
            // all four coordinate arguments are null; a null coordinate inside a scanPosition
            // nulls only its own part.
            return service.uploadDocument(
                sessionId = sessionId,
                voucherType = voucherType.toSivtPath(),
                documentCategory = documentCategory.category,
                file = part,
                top = scanPosition?.top?.toString()?.toRequestBody(MultipartBody.FORM),
                left = scanPosition?.left?.toString()?.toRequestBody(MultipartBody.FORM),
                bottom = scanPosition?.bottom?.toString()?.toRequestBody(MultipartBody.FORM),
                right = scanPosition?.right?.toString()?.toRequestBody(MultipartBody.FORM),
            ).executeAndMapRx {
                // The uploaded category comes from the argument, not from the response; only the
                // remaining categories are read from the server's reply.
                SivtUploadResult(
                    uploadedCategory = documentCategory.category,
                    remainingDocuments = it.remainingDocumentCategories
                )
            }
        }
    }
}
