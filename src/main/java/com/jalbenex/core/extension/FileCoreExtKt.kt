/*
 * File and Uri helpers for images and sharing: creating and sizing files, finding MIME types,
 * copying content Uris into the cache, Base64 encoding, sharing through a FileProvider, and
 * compressing images in place with the Compressor library. The compression helpers block the
 * caller with runBlocking, write the compressed result over the original file and log its length
 * before and after. Their constraint helpers receive a source path that can differ from the file
 * being compressed.
 */
package com.jalbenex.core.extension

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.strings.O
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking

fun File.toAsciiUriString(): String = toURI().toASCIIString()

fun File.decodeBitmap(): Bitmap = BitmapFactory.decodeFile(path)

fun Context.createTempFileInExternalCache(fileName: String = "temp_file", fileExtension: String): File {
    // createTempFile inserts random digits between the name and the suffix, so "temp_file" with
    // "jpg" gives a name like temp_file123.jpg; a null externalCacheDir falls back to the system
    // temp directory.
    return File.createTempFile(fileName, ".${fileExtension}", externalCacheDir)
}

fun File.deleteIfExists() {
    if (exists()) {
        delete()
    }
}

fun File.getFileMimeType(): String {
    // The extension comes from the path text, so "/x/photo.png" gives "png", which maps to
    // "image/png"; a path with no known extension ends in the exception below.
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(path)
    val mimeType = if (fileExtension != null) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    } else {
        null
    }

    return mimeType ?: throw IllegalArgumentException("Failed to retrieve mime type from file " + path)
}

// File length in megabytes, as used in the compression logs
val File.lengthInMb: Float
    get() = length().toFloat() / (1024 * 1024)

fun ByteArray.writeBytesToFile(file: File) = file.writeBytes(this)


/**
 * Blocks the calling thread until compression ends, so a call on the main thread stalls the UI for
 * the whole compression.
 */
fun File.compressImageFileIfNeeded(context: Context, originalAbsolutePath: String? = null) = runBlocking {

    logDebug("File length before compression: " + length() + " ($lengthInMb" + O.a(15753))

    val compressedImageFile = Compressor.compress(context, this@compressImageFileIfNeeded) {
        // The constraint gets originalAbsolutePath when one is given, otherwise this file's own
        // path.
        val input = if (originalAbsolutePath != null) {
            originalAbsolutePath
        }
        else {
            absolutePath
        }

        addQualityAndRotationConstraint(input)
        resolution(2048, 2048)
    }

    // Overwrites this file with the compressed copy, so callers keep the same File object and
    // path.
    compressedImageFile.copyTo(this@compressImageFileIfNeeded, true)

    logDebug("File length after compression: " + length() + " ($lengthInMb" + O.a(15753))
}

@Throws(InterruptedException::class)
fun File.compressImageFileIfNeededWithDownScaleResolution(context: Context, originalAbsolutePath: String) = runBlocking {

    logDebug("File length before compression: " + length() + " ($lengthInMb" + O.a(22123))

    val compressedImageFile = Compressor.compress(context, this@compressImageFileIfNeededWithDownScaleResolution) {
        addResolutionQualityAndRotationConstraint(2048, 2048, originalAbsolutePath)
    }

    compressedImageFile.copyTo(this@compressImageFileIfNeededWithDownScaleResolution, true)

    logDebug("File length after compression: " + length() + " ($lengthInMb" + O.a(22123))
}

fun ContentResolver.getDisplayName(fileUri: Uri): String {
    val returnCursor = query(fileUri, null, null, null, null)
    // A null cursor gives an empty name; otherwise the display name column of the first row is
    // read.
    return returnCursor?.let {
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return@let name
    } ?: ""
}

/**
 * Falls back to "image/jpeg" when the resolver reports no type.
 */
fun Uri.getMimeType(context: Context): String = context.contentResolver.getType(this) ?: "image/jpeg"

fun Context.copyUriToCacheFile(fileUri: Uri): File {
    // Only the last path segment of the display name is used, so the copy stays inside the cache directory
    val file = File(cacheDir, File(contentResolver.getDisplayName(fileUri)).name)
    // The !! throws if the provider returns no descriptor; use closes both streams even when
    // copying fails.
    contentResolver.openFileDescriptor(fileUri, "r", null)!!.use { parcelFileDescriptor ->
        val inputStream = parcelFileDescriptor.fileDescriptor
        FileInputStream(inputStream).use { fileInputStream ->
            FileOutputStream(file).use { outputStream -> fileInputStream.copyTo(outputStream) }
        }
    }

    return file
}

/**
 * A missing file counts as 0.0 bytes; 2,097,152 bytes gives 2048.0 in sizeInKb and 2.0 from
 * getSizeInMb.
 */
val File.size: Double
    get() = if (exists()) length().toDouble() else 0.0

val File.sizeInKb: Double
    get() = size / 1024

fun File.getSizeInMb(): Double = sizeInKb / 1024

fun File.encodeToBase64(): String {
    val bytes = readBytes()
    // The whole file is loaded into memory, and Base64.DEFAULT wraps the output with line breaks.
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

fun File.shareFile(context: Context, shareAsJPeg: Boolean = false) {

    val intent = Intent(Intent.ACTION_SEND)
    intent.type = if (shareAsJPeg) {
        "image/jpeg"
    } else {
        "image/png"
    }

    // The authority must match a FileProvider declared as "<package>.provider", or getUriForFile
    // throws.
    val photoURI = FileProvider.getUriForFile(context, "${context.packageName}.provider", this)
    val chooser = Intent.createChooser(intent, "Share File")
    val resInfoList = context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
    // Grants read and write access to the Uri to every package that can resolve the chooser,
    // before the stream extra is attached.
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    intent.putExtra(Intent.EXTRA_STREAM, photoURI)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(chooser)
}

fun Compression.addQualityAndRotationConstraint(originalAbsolutePath: String) {
    this.constraint(QualityAndImageRotationConstraint(originalAbsolutePath))
}

fun Compression.addResolutionQualityAndRotationConstraint(width: Int, height: Int, originalAbsolutePath: String) {
    this.constraint(ResolutionQualityAndRotationConstraint(width, height, originalAbsolutePath))
}

/**
 * Copies this file into the app's cache directory, under the same name, and gives the copy.
 */
fun File.copyToCache(context: Context): File = copyTo(File(context.cacheDir, name), overwrite = true)
