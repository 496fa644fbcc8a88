/*
 * Picture and video upload paths for the recto side, plus optional verso paths that single-sided
 * documents leave null.
 */
package com.jalbenex.feature.kyc.model

data class V4UploadPath(
    val rectoPicturePath: String,
    val rectoVideoPath: String,
    val versoPicturePath: String? = null,
    val versoVideoPath: String? = null
)
