/*
 * A Compressor constraint that runs once: it decodes the image downsampled towards width by
 * height, passes it to rotateBitmapByExif with the original and current paths, and writes it back
 * over the file as JPEG. satisfy sets compressed first, so isSatisfied ends the loop after one
 * pass. Quality depends on the file size before the rewrite.
 */
package com.jalbenex.core.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.overWrite
import java.io.File

internal class ResolutionQualityAndRotationConstraint(
    private val width: Int,
    private val height: Int,
    private val originalAbsolutePath: String
) : Constraint {

    private var compressed = false

    override fun isSatisfied(imageFile: File): Boolean = compressed

    override fun satisfy(imageFile: File): File {
        compressed = true

        val quality = if (imageFile.length() < MAX_FILE_SIZE) {
            100
        } else {
            90 // Decent image quality
        }

        val bitmap = decodeSampledBitmap(imageFile, width, height)

        val rotatedBitmap = bitmap.rotateBitmapByExif(bitmap, originalAbsolutePath, imageFile.absolutePath)

        return overWrite(
            imageFile,
            rotatedBitmap,
            Bitmap.CompressFormat.JPEG,
            quality
        )
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Images already within both limits keep 1, so they are decoded at full size. For a
        // 4000x3000 source with a 1000x1000 request, the halves are 2000x1500, and at a factor of
        // 2 the height check 750 >= 1000 fails, so the factor stays 2.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Use at least 2, then keep doubling while both halved dimensions
            // still reach the requested height and width.
            do {
                inSampleSize *= 2
            } while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth)
        }

        return inSampleSize
    }

    private fun decodeSampledBitmap(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
        return with(BitmapFactory.Options()) {
            // The first decode only fills outWidth and outHeight and allocates no pixels, which
            // calculateInSampleSize needs before the real decode.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFile.absolutePath, this)
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            // This flag must be reset, or the second decode would again return no bitmap.
            inJustDecodeBounds = false
            BitmapFactory.decodeFile(imageFile.absolutePath, this)
        }
    }

    internal companion object {
        private const val MAX_FILE_SIZE = 5_000_000L
    }
}
