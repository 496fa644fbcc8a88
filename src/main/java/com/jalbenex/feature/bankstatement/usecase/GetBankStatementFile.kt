/*
 * Fetches a bank statement as a File from the network repository, choosing the PDF or CSV request
 * by the requested file type. Both requests get the same filename, account id, raw account type
 * and date range.
 */
package com.jalbenex.feature.bankstatement.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.util.FileUtils
import com.jalbenex.feature.bankstatement.model.BankStatementAccountType
import com.jalbenex.feature.bankstatement.repository.BankStatementRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class GetBankStatementFile @Inject constructor(
    @Named("network") private val bankStatementNetworkRepository: BankStatementRepository
) : SingleUseCase<GetBankStatementFile.Params, File>() {

    override suspend fun execute(params: Params): File {
        // The when has no else branch, so any new FileType value needs its own branch here before
        // this compiles.
        return when (params.fileType) {
            FileUtils.Companion.FileType.PDF -> bankStatementNetworkRepository.getPdfBankStatement(
                pdfName = params.filename,
                accountId = params.accountId,
                accountType = params.accountType.rawValue,
                startDate = params.startDate,
                endDate = params.endDate
            )

            // The CSV request also takes the filename through the pdfName argument.
            FileUtils.Companion.FileType.CSV -> bankStatementNetworkRepository.getCsvBankStatement(
                pdfName = params.filename,
                accountId = params.accountId,
                accountType = params.accountType.rawValue,
                startDate = params.startDate,
                endDate = params.endDate
            )
        }
    }

    /**
     * Dates are passed on as unchanged strings, so their format must be what the repository
     * expects.
     */
    data class Params(
        val filename: String,
        val accountId: String,
        val accountType: BankStatementAccountType,
        val startDate: String,
        val endDate: String,
        val fileType: FileUtils.Companion.FileType
    )
}
