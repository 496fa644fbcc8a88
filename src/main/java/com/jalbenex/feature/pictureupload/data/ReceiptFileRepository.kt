/*
 * Defines suspend data operations whose parameters mirror the receipt use cases: fetching a file
 * by id, and uploading pictures or PDFs, each returning a String.
 */
package com.jalbenex.feature.pictureupload.data

import com.jalbenex.feature.pictureupload.api.domain.model.PictureMetadata

import java.io.File

interface ReceiptFileRepository {
    suspend fun fetchFile(fileId: String): File
    suspend fun uploadPicture(picture: File, metadata: PictureMetadata): String
    suspend fun uploadPdf(file: File, category: String): String
}
