/*
 * Provides a proof-of-transfer PDF for a reference id as an Rx Single. It reuses a file already in
 * the external directory, or else downloads the Base64 receipt, decodes it and writes it there
 * before emitting that file.
 */
package com.jalbenex.feature.history.usecase

import android.util.Base64
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.history.network.HistoryPdfNetworkService
import com.jalbenex.feature.transaction.network.dto.ReceiptPdfDto
import io.reactivex.Single
import java.io.File
import java.io.IOException
import javax.inject.Inject

class GetProofOfTransferPdf @Inject constructor(
    val historyPdfNetworkService: HistoryPdfNetworkService,
    val lydiaExternalDirectory: LydiaExternalDirectory
) : SingleUseCase<GetProofOfTransferPdf.Params, File>() {

    override fun buildUseCaseObservable(params: Params?): Single<File> {
        return Single.create { emitter ->
            val file =
                lydiaExternalDirectory.getExternalFile(
                    "proof_of_transfer_${params?.refId}.pdf"
                )
            // A file already on disk is emitted as-is, so a later call for the same refId makes no
            // request.
            if (file.exists()) {
                emitter.onSuccess(file)
            } else {
                // The request runs synchronously inside the create block and blocks the
                // subscribing thread until the response arrives.
                val response = historyPdfNetworkService.getReceiptPdf(params!!.refId).execute()
                if (response.isSuccessfulResponse()) {
                    val contributionFactorPdf: ReceiptPdfDto = response.body()!!
                    val data = Base64.decode(contributionFactorPdf.receiptPdf, Base64.DEFAULT)
                    FileUtil.writeBytes(file, data)
                    emitter.onSuccess(file)
                } else {
                    // A failed response writes no file and emits an IOException carrying only the
                    // status code, for example "HTTP 404".
                    emitter.onError(IOException("HTTP ${response.code()}"))
                }
            }
        }
    }

    class Params(
        val refId: String
    )
}
