/*
 * Turns a string into a black-on-white Bitmap with ZXing. encodeAsBitmap asks MultiFormatWriter
 * for a bit matrix, then paints one pixel per matrix cell.
 */
package com.jalbenex.feature.qrcode.domain.model

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws [data] as a square barcode of [dimension] pixels in the given [format] (a BarcodeFormat
 * name). The [type] and [bundle] say what kind of content it is; text is encoded as it is.
 */
class QRCodeEncoder(
    private val data: String?,
    private val bundle: Bundle?,
    private val type: String?,
    format: String?,
    private val dimension: Int,
) {

    /**
     * A missing or unknown format name falls back to QR_CODE. valueOf is case-sensitive, so
     * "CODE_128" gives CODE_128 while "qr" gives QR_CODE.
     */
    private val format: BarcodeFormat =
        format?.let { runCatching { BarcodeFormat.valueOf(it) }.getOrNull() } ?: BarcodeFormat.QR_CODE

    /**
     * Null when there is nothing to encode.
     */
    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap? {
        // Null or empty data returns null before any encoding happens.
        val contents = data?.takeIf { it.isNotEmpty() } ?: return null
        // Latin-1 is the barcode default; anything else is marked as UTF-8.
        val hints = if (contents.any { it.code > 0xFF }) {
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        } else {
            // With null hints ZXing uses its default character set.
            null
        }
        // Width and height are read from the matrix instead of taken from dimension, so the bitmap
        // matches whatever size the writer returns.
        val matrix = MultiFormatWriter().encode(contents, format, dimension, dimension, hints)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Row-major layout: pixel (x, y) sits at y * width + x, matching setPixels with stride
            // width. With width 300, (5, 2) lands at index 605.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        // ARGB_8888 holds the opaque black and white colours written above.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}
