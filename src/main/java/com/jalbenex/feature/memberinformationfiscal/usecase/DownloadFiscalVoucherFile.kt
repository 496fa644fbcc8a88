/*
 * Rx use case that fetches a fiscal document's content through the repository, writes it to an
 * external file named after the document's fileName, and emits that File.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase

import com.jalbenex.core.extension.writeBytesToFile
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class DownloadFiscalVoucherFile @Inject constructor(
    @Named("network") val repository: ProfileFiscalRepository,
    val lydiaExternalDirectory: LydiaExternalDirectory
) : SingleUseCase<FiscalDoc, File>() {

    override fun buildUseCaseObservable(params: FiscalDoc?): Single<File> {
        // params must be non-null; after the !! check, params is smart-cast, so the map lambda can
        // read fileName without another check.
        return repository.downloadDocument(params!!)
            .map { fileContent ->
                val file = lydiaExternalDirectory.getExternalFile(params.fileName, true)
                // The write runs inside map, so an I/O error here ends the Single with an error
                // instead of being thrown to the caller.
                fileContent.writeBytesToFile(file)
                file
            }
    }
}
