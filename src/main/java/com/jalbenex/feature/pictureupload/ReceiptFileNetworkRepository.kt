/*
 * Turns receipt files into network calls and back: it downloads a file by id into a local PDF, and
 * uploads either a picture with its metadata or a PDF under a category. Each upload sends the file
 * as a multipart part named "media" and builds a URL string from the base URL and the service's
 * reply. All three operations run inside runCatching and rethrow any failure through
 * toNetworkException, so callers only see mapped HTTP errors or the original throwable.
 */
package com.jalbenex.feature.pictureupload

import com.jalbenex.core.extension.getFileMimeType
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.platform.util.FileUtils.Companion.FileType
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.pictureupload.api.domain.model.PictureMetadata
import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository
import com.jalbenex.feature.pictureupload.data.network.dto.PictureMetadataDto
import com.jalbenex.feature.pictureupload.data.service.ReceiptFileNetworkService
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

class ReceiptFileNetworkRepository @Inject constructor(
    private val service: ReceiptFileNetworkService,
    private val externalDirectory: LydiaExternalDirectory
) : ReceiptFileRepository {
    /**
     * The downloaded body is written into a fixed-name PDF file from the external directory, and
     * that same File object is returned.
     */
    override suspend fun fetchFile(fileId: String): File = runCatching {
        val responseBody = service.downloadFile(fileId)
        val pdfFile = externalDirectory.getExternalFile(
            "PDF" + FileType.PDF.dottedExtension,
            true
        )
        FileUtil.copyStream(pdfFile, responseBody!!.byteStream())
        pdfFile
    }.getOrElse {
        throw it.toNetworkException()
    }

    override suspend fun uploadPicture(picture: File, metadata: PictureMetadata): String =
        runCatching {
            // If the detected MIME string cannot be parsed, the media type is null and the part is
            // sent without a content type.
            val mediaType = picture.getFileMimeType().toMediaTypeOrNull()
            val requestBody = picture.asRequestBody(mediaType)
            val mediaPart = MultipartBody.Part.createFormData(
                "media",
                picture.name,
                requestBody
            )
            val metadataDto = PictureMetadataDto.fromModel(metadata)
            // The returned URL is the base URL, then the pictures endpoint, then the picture id;
            // an id of "42" ends in "pictures/42".
            val response = service.uploadPicture(metadataDto, mediaPart)
            "$baseUrl${PICTURES_ENDPOINT}${response.pictureId}"
        }.getOrElse {
            throw it.toNetworkException()
        }

    override suspend fun uploadPdf(file: File, category: String): String = runCatching {
        // The media type is always the PDF type, whatever the file's actual content.
        val mediaType = FileType.PDF.mediaType.toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        val mediaPart = MultipartBody.Part.createFormData(
            "media",
            file.name,
            requestBody
        )
        val response = service.uploadPdf(category, mediaPart)
        // The returned file path is appended to the base URL without its trailing slash
        "${baseUrl.substring(0, baseUrl.length - 1)}${response.filePath}"
    }.getOrElse {
        throw it.toNetworkException()
    }

    /**
     * Maps retrofit HTTP errors by status code to NetworkException variants; only BadRequest and
     * the generic case keep the error body. Any other throwable, including coroutine cancellation
     * caught by runCatching, is returned unchanged and rethrown as is.
     */
    private fun Throwable.toNetworkException(): Throwable {
        if (this is HttpException) {
            val errorMessage = "Unable to perform call: $this"
            // Null when retrofit has no response, so the error body passed on is null too.
            val errorBody = response()?.errorBody()
            return when (code()) {
                204 -> NetworkException.HttpException.NoContent
                400 -> NetworkException.HttpException.BadRequest(errorBody)
                403 -> NetworkException.HttpException.Forbidden
                404 -> NetworkException.HttpException.NotFound
                410 -> NetworkException.HttpException.Gone
                500 -> NetworkException.HttpException.ServerError
                501 -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError(
                    errorMessage,
                    code(),
                    errorBody
                )
            }
        } else {
            return this
        }
    }

    companion object {
        /**
         * Shared prefix for both upload URLs; uploadPdf drops exactly its last character.
         */
        const val baseUrl = "https://api.service.example/"
        const val PICTURES_ENDPOINT = "pictures/"
    }
}
