/*
 * Small file helpers that save a bitmap as PNG under the app's external files directory, copy a
 * stream into a file, and write or read whole files.
 */
package com.jalbenex.core.util

import android.content.Context
import android.graphics.Bitmap
import com.jalbenex.core.extension.saveAsPng
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileUtil {
    companion object {
        fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): File {
            val file = File(context.getExternalFilesDir("/Android/data/com.example.app"), fileName)
            bitmap.saveAsPng(file)
            return file
        }


        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(file: File, inputStream: InputStream) {
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1024-byte chunks until read returns -1; use closes the output, while
                // the input stream is left for the caller to close.
                while (inputStream.read(buffer).also { read = it } > 0) {
                    output.write(buffer, 0, read)
                }
            }
        }

        /**
         * Replaces any existing contents of the file.
         */
        @JvmStatic
        fun writeBytes(file: File, byteArray: ByteArray): Unit = file.writeBytes(byteArray)

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun readFileText(file: File): String = file.readText()
    }
}
