/*
 * Declares the Retrofit HTTP API for sending receipt images and PDFs as multipart requests and
 * fetching stored files by id. Retrofit generates the implementation from these annotations.
 */
package com.jalbenex.feature.pictureupload.data.service

import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.pictureupload.data.network.dto.PDFUploadedResponseDto
import com.jalbenex.feature.pictureupload.data.network.dto.PictureMetadataDto
import com.jalbenex.feature.pictureupload.data.network.dto.PictureUploadedResponseDto
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ReceiptFileNetworkService {
    @Multipart
    @POST("/pictures")
    suspend fun uploadPicture(
        @Part("metadata") metadata: PictureMetadataDto,
        @Part media: MultipartBody.Part,
    ): PictureUploadedResponseDto

    @Multipart
    @POST("/files")
    suspend fun uploadPdf(
        @Part("category") category: String,
        @Part media: MultipartBody.Part,
    ): PDFUploadedResponseDto

    /**
     * The id fills the path segment, and the raw ResponseBody comes back unparsed, so whoever
     * reads it must also close it.
     */
    @SilentError
    @GET("/files/{id}")
    suspend fun downloadFile(@Path("id") fileId: String): ResponseBody?
}
