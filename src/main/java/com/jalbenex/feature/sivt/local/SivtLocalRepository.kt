/*
 * Keeps the SIVT on/off flag in DataStore-backed preferences under the kycModeSession key.
 * setSivtEnabled writes the flag and isSivtEnabled reads it back.
 */
package com.jalbenex.feature.sivt.local

import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.kycModeSession
import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.sivt.SivtRepository
import com.jalbenex.feature.sivt.model.SivtDocumentCategory
import com.jalbenex.feature.sivt.model.SivtSession
import com.jalbenex.feature.sivt.model.SivtUploadResult
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SivtLocalRepository @Inject constructor(private val preferences: DataStorePreferenceStorage) :
    SivtRepository {
    override suspend fun startSession(voucherType: KycVoucher.Type): SivtSession {
        throw NotImplementedError("Not yet implemented")
    }

    /**
     * Writes to the same key that isSivtEnabled reads, so a later read returns this value.
     */
    override suspend fun setSivtEnabled(sivtEnabled: Boolean) {
        preferences.putValue(kycModeSession, sivtEnabled)
    }

    /**
     * Suspends until the preference flow emits its first value and returns only that value. It
     * passes false as the default for when nothing has been stored.
     */
    override suspend fun isSivtEnabled(): Boolean =
        preferences.getFlowValue(kycModeSession, false).first()

    override fun uploadDocument(
        sessionId: String,
        voucherType: KycVoucher.Type,
        documentCategory: SivtDocumentCategory,
        file: File,
        mimeType: String,
        scanPosition: VoucherScanPosition?
    ): Single<SivtUploadResult> {
        throw NotImplementedError("Not yet implemented")
    }
}
