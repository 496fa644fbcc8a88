/*
 * Downloads a transaction receipt and saves it as a PDF file in external storage. On subscription
 * it calls the receipt endpoint synchronously, decodes the Base64 receiptPdf field and writes the
 * bytes to a file named after the history id, then emits that File wrapped in Result.success. A
 * non-successful response is signalled as a no-content HTTP exception through onError.
 */
package com.jalbenex.feature.transaction.network.usecase

import android.util.Base64
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class GetReceiptPdfV1 @Inject constructor(
    private val networkService: TransactionNetworkService,
    private val externalDirectory: LydiaExternalDirectory,
) : SingleUseCase<GetReceiptPdfV1.Params, Result<File>>() {

    override fun buildUseCaseObservable(params: Params?): Single<Result<File>> {
        return Single.create {
            // For history id "42" the file is receipt_42.pdf, so repeated downloads of one receipt
            // target the same file.
            val file = externalDirectory.getExternalFile("receipt_${params?.historyId}.pdf")
            // execute() blocks, so the scheduler the Single subscribes on decides which thread
            // makes the request.
            val result = networkService.getReceiptPdf(params!!.historyId).execute()
            if (result.isSuccessful) {
                val body = result.body()!!
                // Invalid Base64 makes decode throw, and Single.create turns that exception into
                // onError.
                val bytes = Base64.decode(body.receiptPdf, Base64.DEFAULT)
                FileUtil.writeBytes(file, bytes)
                // Success is always wrapped; failures go through onError rather than
                // Result.failure.
                it.onSuccess(Result.success(file))
            } else
                it.onError(NetworkException.HttpException.NoContent)
        }
    }

    class Params(val historyId: String)
}
