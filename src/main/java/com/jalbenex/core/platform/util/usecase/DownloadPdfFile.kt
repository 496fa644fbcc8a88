/*
 * Downloads a PDF from a URL through UtilService and writes it into the external file named by
 * PDF_CACHE_FILE_NAME, emitting that file through a Single. buildUseCaseObservable wraps the
 * blocking download in Single.create, so the request starts only when someone subscribes. Every
 * call writes to the same file name.
 */
package com.jalbenex.core.platform.util.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.util.UtilService
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.io.IOException
import javax.inject.Inject

class DownloadPdfFile @Inject constructor(
	private val utilService: UtilService,
	private val lydiaExternalDirectory: LydiaExternalDirectory
) : SingleUseCase<DownloadPdfFile.Params, File>() {

    companion object {
        const val PDF_CACHE_FILE_NAME = "pdfcache.pdf"

        @Suppress("BlockingMethodInNonBlockingContext")
        private fun DownloadPdfFile.downloadToFile(params: Params?, emitter: SingleEmitter<File>) {
            val file = lydiaExternalDirectory.getExternalFile(PDF_CACHE_FILE_NAME, true)

            // execute() blocks the subscribing thread. A null params throws here, and
            // Single.create passes exceptions thrown in its lambda to onError.
            val response = utilService.downloadFile(params!!.pdfUrl).execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                // bytes() reads the whole body into memory before it is written.
                FileUtil.writeBytes(file, body.bytes())
                emitter.onSuccess(file)
            } else {
                // A non-2xx response becomes an error carrying the status, for example "HTTP 404".
                emitter.onError(IOException("HTTP ${response.code()}"))
            }
        }
    }

    override fun buildUseCaseObservable(params: Params?): Single<File> {
        return Single.create { downloadToFile(params, it) }
    }

    class Params(val pdfUrl: String)
}
