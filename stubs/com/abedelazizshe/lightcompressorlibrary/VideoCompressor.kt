// Stand-in for com.github.AbedElazizShe:LightCompressor (not the real thing; not served). No
// transcoder here: each video is copied unchanged into the app's files dir under the configured
// name, and reported as compressed.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File

object VideoCompressor {

    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        // Runs synchronously on the caller's thread and ignores isStreamable and configureWith;
        // LightCompressor compresses on a background coroutine and reports to the listener later.
        uris.forEachIndexed { index, uri ->
            listener.onStart(index)
            try {
                val dir = File(context.filesDir, appSpecificStorageConfiguration.subFolderName ?: "")
                dir.mkdirs()
                val name = appSpecificStorageConfiguration.videoName ?: "compressed_$index"
                val out = File(dir, if (name.endsWith(".mp4")) name else "$name.mp4")
                val input = context.contentResolver.openInputStream(uri)
                    ?: throw IllegalArgumentException("Cannot open $uri")
                input.use { src -> out.outputStream().use { src.copyTo(it) } }
                listener.onProgress(index, 100f)
                listener.onSuccess(index, out.length(), out.path)
            } catch (e: Exception) {
                listener.onFailure(index, e.message ?: e.javaClass.simpleName)
            }
        }
    }
}
