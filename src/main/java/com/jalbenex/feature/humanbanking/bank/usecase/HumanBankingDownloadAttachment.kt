/*
 * Downloads an attachment through the network repository and writes its bytes to a file with the
 * caller's name in the external directory, returning that file wrapped in an Optional.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class HumanBankingDownloadAttachment @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingConversationRepository,
    private val lydiaExternalDirectory: LydiaExternalDirectory
) : SingleUseCase<HumanBankingDownloadAttachment.Params, Optional<File>>() {

    data class Params(val attachment: String, val fileName: String)

    override suspend fun run(params: Params): Optional<File> {
        val inputStream = networkRepository.downloadAttachment(params.attachment)
        val tempFile = lydiaExternalDirectory.getExternalFile(params.fileName)
        /**
         * The whole attachment is read into one byte array before FileUtil writes it out.
         */
        FileUtil.writeBytes(tempFile, inputStream.readBytes())

        /**
         * This code never returns an absent Optional. A failed download or write surfaces as an
         * exception from the calls above instead.
         */
        return Optional.of(tempFile)

    }
}
