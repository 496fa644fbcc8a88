/*
 * Builds cache file names from a file id. The image and video names share the SCAN_ prefix and
 * differ by suffix.
 */
package com.jalbenex.feature.kycv4.scan

object VoucherScanFileHelper {
    fun imageFileName(fileId: String): String =
        "SCAN_${fileId}_IMG.jpg"

    /**
     * For example, the id 42 gives ERROR_SCAN_42_IMG.jpg.
     */
    fun errorFileName(fileId: String): String =
        "ERROR_${imageFileName(fileId)}"

    fun videoFileName(fileId: String): String =
        "SCAN_${fileId}_VID.mp4"
}
