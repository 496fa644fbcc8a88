/*
 * Pairs a video scan type with a V4UploadPath for one scan.
 */
package com.jalbenex.feature.kyc.model

data class KycVideoScanParams(val type: KycVideoScanType,
                              val v4Path: V4UploadPath)
