/*
 * Pairs a file on disk with its content's MIME type string.
 */
package com.jalbenex.feature.kyc.api.domain.model

import java.io.File

class FileAndType(
    val file: File,
    val mimeType: String
)
