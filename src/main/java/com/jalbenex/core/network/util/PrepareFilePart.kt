/*
 * Wraps a file as a named multipart form part for upload, labelled with the wildcard image media
 * type and sent under the file's own name.
 */
package com.jalbenex.core.network.util

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PrepareFilePart {
    companion object {
        fun createFilePart(partName: String, file: File): MultipartBody.Part {
            val filePart = file.asRequestBody("image/*".toMediaTypeOrNull())
            return MultipartBody.Part.createFormData(partName, file.name, filePart)
        }
    }
}
