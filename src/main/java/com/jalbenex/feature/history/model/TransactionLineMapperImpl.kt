/*
 * Turns a history receipt into the UI state for one transaction line. The title is localized
 * through the application context, blank picture values are dropped, and the status is normalized
 * so the UI state always has a status.
 */
package com.jalbenex.feature.history.model

import android.content.Context
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.ui.TransactionLineMapper
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat
import com.jalbenex.history.sharedui.TransactionLineStatus
import com.jalbenex.history.sharedui.TransactionLineUIState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TransactionLineMapperImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState> {
    override suspend fun mapToUiState(
        entity: HistoryReceiptImpl,
        currentAccountId: String?
    ): TransactionLineUIState {
        return TransactionLineUIState(
            id = entity.id,
            title = entity.title.localized(context),
            amount = entity.amount,
            subtitle = entity.subtitle,
            userLabel = entity.userLabel,
            emitterName = entity.emitter?.name,
            souvenirPictureUrl = entity.souvenirPicture
                ?.takeIf { it.isNotBlank() }
                ?.let { PictureFormat.HD.withFormat(it) },
            merchantPictureUrl = entity.mainPicture?.takeIf { it.isNotBlank() },
            createdAt = entity.dateTime,
            status = entity.status?.toTransactionLineStatus()
                ?: TransactionLineStatus.UNKNOWN,
            isSelfPayment = entity.isSelfPayment,
            isSharedPayment = entity.isShared,
        )
    }
}
