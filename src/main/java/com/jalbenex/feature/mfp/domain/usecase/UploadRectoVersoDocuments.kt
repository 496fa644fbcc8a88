/*
 * Builds an ordered list of document images and uploads each one through the repository, first as
 * the "recto" and then, if there is one, as the "verso". Scan parameters give the file paths from
 * a directory, and import parameters give a list of files as it stands.
 */
package com.jalbenex.feature.mfp.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.mfp.data.network.MfpNetworkRepository
import java.io.File
import javax.inject.Inject

class UploadRectoVersoDocuments @Inject constructor(
    private val repository: MfpNetworkRepository,
) : CompletableUseCase<UploadRectoVersoDocuments.Params>() {

    interface Params {
        val pubUuid: String
    }

    data class ScanParams(override val pubUuid: String, val filesDir: File, val isPassport: Boolean) : Params
    data class ImportParams(override val pubUuid: String, val files: List<File>) : Params

    override suspend fun execute(parameters: Params) {
        // With ScanParams and isPassport false the list is [filesDir/recto.jpg,
        // filesDir/verso.jpg], and for a passport it is only the recto. Any other Params
        // implementation throws IllegalArgumentException.
        val files = when (parameters) {
            is ScanParams -> mutableListOf(File(parameters.filesDir, "recto.jpg")).also { files ->
                if (!parameters.isPassport) {
                    files += File(parameters.filesDir, "verso.jpg")
                }
            }
            is ImportParams -> parameters.files
            else -> throw IllegalArgumentException("Invalid params type ${parameters::class.java.simpleName}")
        }

        uploadFiles(files, parameters.pubUuid)
    }

    private suspend fun uploadFiles(files: List<File>, pubUuid: String) {
        // The flag tells whether the recto is the only document being uploaded
        repository.uploadDocument(files.first(), files.size == 1, pubUuid, "recto")

        // An empty list has already thrown at files.first(). A one-file list stops here, and a
        // list of three or more uploads only its first file.
        if (files.size != 2) return

        repository.uploadDocument(files.last(), false, pubUuid, "verso")
    }
}
