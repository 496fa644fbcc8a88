/*
 * Sends the lost-password setup request and identity uploads to the backend service, and turns
 * HTTP failures into typed network exceptions. The uploads are a document image, and a video URL
 * with an image extracted from it. Each method calls one service endpoint inside a try block and
 * maps a retrofit HttpException by status code to a NetworkException subtype. Any other throwable,
 * including coroutine cancellation, is rethrown unchanged. The methods share no state beyond the
 * injected service, so they can be called in any order.
 */
package com.jalbenex.feature.mfp.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.extension.jsonMediaType
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.util.PrepareFilePart
import com.jalbenex.feature.mfp.data.MfpRepository
import com.jalbenex.feature.mfp.data.network.service.MfpNetworkService
import com.jalbenex.feature.mfp.domain.model.InitMfpResult
import java.io.File
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class MfpNetworkRepository @Inject constructor(
    private val mfpService: MfpNetworkService,
) : MfpRepository {

    override suspend fun initMfp(
        email: String,
        phone: String,
        phoneIdentifier: String,
        changePhoneNumber: Boolean,
    ): InitMfpResult {
        return try {
            // The response is mapped by InitMfpResult.fromDto inside the same try, so a failure
            // while mapping also reaches the catch. The changePhoneNumber flag is sent as 1 or 0.
            InitMfpResult.fromDto(
                mfpService.initLostPasswordRequest(
                    email,
                    phone,
                    if (changePhoneNumber) 1 else 0,
                    phoneIdentifier,
                )
            )
        } catch (e: Throwable) {
            // Translate HTTP failures into typed network exceptions
            throw if (e is HttpException) {
                // A status with its own subtype maps directly, so 403 becomes Forbidden. A status
                // such as 401 or 429 falls to GenericHttpError, which carries a message, the code
                // and the error body. 422 has no case here, unlike in the upload methods, so it
                // also ends as GenericHttpError.
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    // Only 400 and the generic case keep the error body, and it is null when the
                    // exception holds no response.
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody(),
                    )
                }
            } else {
                e
            }
        }
    }

    suspend fun uploadDocument(
        file: File,
        isPassport: Boolean,
        pubUuid: String,
        type: String,
    ) {
        // The passport flag travels as the text "1" or "0", in a body tagged with jsonMediaType
        // like the other text fields.
        val isPassportValue = if (isPassport) "1" else "0"
        try {
            // The file goes as a multipart part named "file". The passport flag, pubUuid and type
            // follow as separate text bodies, passed by position.
            mfpService.uploadUserCni(
                PrepareFilePart.createFilePart("file", file),
                isPassportValue.toRequestBody(jsonMediaType),
                pubUuid.toRequestBody(jsonMediaType),
                type.toRequestBody(jsonMediaType),
            )
        } catch (e: Throwable) {
            // Translate HTTP failures into typed network exceptions
            throw if (e is HttpException) {
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    // In both upload methods, 422 gets its own UnprocessableContent subtype
                    // instead of the generic error.
                    422 -> NetworkException.HttpException.UnprocessableContent
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody(),
                    )
                }
            } else {
                e
            }
        }
    }

    suspend fun uploadVideo(
        extractedImageFile: File,
        videoUrl: String,
        pubUuid: String,
    ) {
        try {
            // Sends the extracted image as the "file" part, with the video URL and pubUuid as text
            // bodies. Nothing is returned on success.
            mfpService.uploadUserVideo(
                PrepareFilePart.createFilePart("file", extractedImageFile),
                videoUrl.toRequestBody(jsonMediaType),
                pubUuid.toRequestBody(jsonMediaType),
            )
        } catch (e: Throwable) {
            // Translate HTTP failures into typed network exceptions
            throw if (e is HttpException) {
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody(),
                    )
                }
            } else {
                e
            }
        }
    }
}
