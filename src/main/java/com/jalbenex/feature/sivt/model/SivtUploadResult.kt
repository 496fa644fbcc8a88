/*
 * Outcome of one upload: the category just sent and the categories still remaining.
 */
package com.jalbenex.feature.sivt.model

data class SivtUploadResult(
    val uploadedCategory: String,
    val remainingDocuments: List<String>
)
