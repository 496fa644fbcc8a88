/*
 * A Compressor constraint that does a single pass: it decodes the image at full resolution, passes
 * it to rotateBitmapByExif with the original and current paths, and writes it back over the file
 * as JPEG through overWrite. The compressed flag is set at the start of satisfy, so isSatisfied
 * reports true after one run and the work never repeats.
 */
package com.jalbenex.core.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.overWrite
import java.io.File

internal class QualityAndImageRotationConstraint(
    private val originalAbsolutePath: String
) : Constraint {

    private var compressed = false

    override fun isSatisfied(imageFile: File): Boolean = compressed

    override fun satisfy(imageFile: File): File {
        compressed = true

        // Files under 5,000,000 bytes keep quality 100 and larger ones get 90, so a 6 MB file is
        // encoded at 90.
        val quality = if (imageFile.length() < MAX_FILE_SIZE) {
            100
        } else {
            90
        }

        val bitmap = decodeImage(imageFile)

        val rotatedBitmap = bitmap.rotateBitmapByExif(bitmap, originalAbsolutePath, imageFile.absolutePath)

        return overWrite(
            imageFile,
            rotatedBitmap,
            Bitmap.CompressFormat.JPEG,
            quality
        )
    }

    private fun decodeImage(imageFile: File): Bitmap {
        val options = BitmapFactory.Options().also { it.inJustDecodeBounds = false }
        return BitmapFactory.decodeFile(imageFile.absolutePath, options)
    }

    internal companion object {
        private const val MAX_FILE_SIZE = 5_000_000L
    }
}
