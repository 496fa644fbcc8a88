/*
 * Upload response carrying the document categories still remaining, read from
 * remaining_document_category.
 */
package com.jalbenex.feature.sivt.network

import com.google.gson.annotations.SerializedName

data class SivtUploadResultDto(
    @SerializedName(value = "remaining_document_category") var remainingDocumentCategories: List<String>
)
