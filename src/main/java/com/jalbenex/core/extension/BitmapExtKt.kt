/*
 * Bitmap helpers that rotate by EXIF orientation, crop by rectangle or by corner coordinates, turn
 * a camera Image into a Bitmap, and write bitmaps to JPEG or PNG files. Each crop or rotation
 * returns a new Bitmap from Bitmap.createBitmap, unless a guard returns the input unchanged.
 * shareBitmap first writes the bitmap into a temporary file through saveAsJpeg, then hands that
 * file to shareFile.
 */
package com.jalbenex.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.media.Image

import androidx.exifinterface.media.ExifInterface

import com.jalbenex.core.platform.util.CropCoordinate

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

fun Bitmap.rotateBitmapByExif(
    bitmap: Bitmap,
    originalAbsolutePath: String,
    localAbsolutePathAsFallback: String
): Bitmap {
    // Fall back to the local copy when the original file can't be read
    val exifInterface: ExifInterface? = try {
        // Any Throwable while reading the original, such as a missing file, becomes null, so the
        // local path is tried next.
        ExifInterface(originalAbsolutePath)
    } catch (throwable: Throwable) {
        null
    } ?: try {
        ExifInterface(localAbsolutePathAsFallback)
    } catch (throwable: Throwable) {
        null
    }
    // If neither file can be read, orientation is null and no when branch matches, so the matrix
    // stays identity and the result is an unrotated copy.
    val orientation: Int? = exifInterface?.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED)

    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.postRotate(90f)
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.postRotate(180f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            matrix.postRotate(270f)
        }
    }
    // The last argument turns on filtering when the matrix transforms pixels; the output takes the
    // rotated bounds, so a 90 or 270 turn swaps width and height.
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        true
    )
}

fun Bitmap.cropBitmap(x: Int, y: Int, width: Int, height: Int): Bitmap {
    return Bitmap.createBitmap(this, x, y, width, height)
}

/**
 * Widens rectF by padding on every side, clamped to the bitmap: for a 100-wide bitmap, left 10 and
 * right 90 with padding 20 become 0 and 100. The widened rect comes back here with no padding,
 * which reaches cropBitmap with its coordinates truncated to Int.
 */
fun Bitmap.cropBitmapWithPadding(rectF: RectF, padding: Float? = null): Bitmap {
    return padding?.let {
        val newLeft = if (rectF.left > padding) {
            rectF.left - padding
        } else {
            0f
        }
        val newTop = if (rectF.top > padding) {
            rectF.top - padding
        } else {
            0f
        }
        val newRight = if (rectF.right + padding < this.width) {
            rectF.right + padding
        } else {
            this.width.toFloat()
        }
        val newBottom = if (rectF.bottom + padding < this.height) {
            rectF.bottom + padding
        } else {
            this.height.toFloat()
        }

        cropBitmapWithPadding(RectF(newLeft, newTop, newRight, newBottom))
    } ?: cropBitmap(
        rectF.left.toInt(),
        rectF.top.toInt(),
        rectF.width().toInt(),
        rectF.height().toInt()
    )
}

fun Bitmap.shareBitmap(context: Context) {
    val fileSharingName = "tmp_share_file"
    val fileExtension = ".jpeg"
    // createTempFile puts a generated part between the prefix and the suffix, so repeated shares
    // get distinct files in the external cache directory.
    File.createTempFile(fileSharingName, fileExtension, context.externalCacheDir)
        .apply {
            this@shareBitmap.saveAsJpeg(this)
        }.shareFile(context, true)
}

/**
 * This function permits converting an Image into a Bitmap by way of an NV21 JPEG encoding.
 * */
fun Image.imageToBitmap(): Bitmap {
    val yBuffer = this.planes[0].buffer // Y
    val uBuffer = this.planes[1].buffer // U
    val vuBuffer = this.planes[2].buffer // VU

    val ySize = yBuffer.remaining()
    val uSize = uBuffer.remaining()
    val vuSize = vuBuffer.remaining()

    // The remaining bytes of each plane are copied whole, in the order plane 0, plane 2, plane 1.
    val nv21 = ByteArray(ySize + uSize + vuSize)

    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)
    uBuffer.get(nv21, ySize + vuSize, uSize)

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // Quality 50 means the decoded Bitmap carries JPEG compression loss.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
    val imageBytes = out.toByteArray()
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

// Crops bitmap to the provided coordinates. Returns current bitmap if cropping coordinates are not provided or invalid
fun Bitmap.cropToCoordinate(cropCoordinate: CropCoordinate?): Bitmap {
    val bitmap = this

    if (cropCoordinate == null || !cropCoordinate.isComplete) {
        return bitmap
    }

    // Calculate width and height based on provided coordinates
    var width: Int = cropCoordinate.topRight!!.x - cropCoordinate.topLeft!!.x
    // Only topLeft, topRight and bottomLeft are read, so bottomRight never affects the crop.
    var height: Int = cropCoordinate.bottomLeft!!.y - cropCoordinate.topLeft!!.y

    if (width <= 0 || height <= 0) {
        return bitmap
    }

    val x: Int = cropCoordinate.topLeft!!.x
    val y: Int = cropCoordinate.topLeft!!.y

    // Adjust width and height if x + width or y + height exceeds bitmap's width or height
    if (x + width > bitmap.width) {
        width = bitmap.width - x
    }

    if (y + height > bitmap.height) {
        height = bitmap.height - y
    }

    // Example: a 100x80 bitmap with topLeft (0,0), topRight (150,0) and bottomLeft (0,90) gives
    // 150x90, which clamps to 100x80, equals the bitmap size and returns the bitmap as it is.
    if (height == bitmap.height && width == bitmap.width) {
        this.logDebug("We are not cropping the picture because the cropping coordinate are out of range. Returning original bitmap")
        return bitmap
    }

    // Crop the bitmap
    return Bitmap.createBitmap(bitmap, x, y, width, height)
}

fun Bitmap.saveAsJpeg(file: File, quality: Int = 100) {
    // FileOutputStream creates the file or overwrites it.
    val stream: OutputStream = FileOutputStream(file)
    this.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    stream.flush()
    stream.close()
}

fun Bitmap.saveAsPng(file: File, quality: Int = 100) {
    val stream: OutputStream = FileOutputStream(file)
    // PNG is lossless, so Bitmap.compress ignores quality for this format.
    this.compress(Bitmap.CompressFormat.PNG, quality, stream)
    stream.flush()
    stream.close()
}

/**
 * Delegates to saveAsJpeg at its default quality of 100.
 */
fun Bitmap.saveAsImage(file: File) = saveAsJpeg(file)
